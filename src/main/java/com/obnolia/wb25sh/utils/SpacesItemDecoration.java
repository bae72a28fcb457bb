package com.obnolia.wb25sh.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps space on both sides of every row, and between the rows and above the first one.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int side;
    private final int divider;

    public SpacesItemDecoration(int side, int divider) {
        this.side = side;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = side;
        outRect.right = side;
        outRect.bottom = divider;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = divider;
        }
    }
}
