/*
 * Builds a fixed list of five entries in memory and shows them in a RecyclerView through an inner
 * adapter. The fragment is itself the item click listener and passes the clicked model's id on.
 * onCreateView binds the views, keeps the container's context and then fills the list.
 * onDestroyView releases the bindings.
 */
package com.obnolia.wb25sh.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.activity.PlazaActivity;
import com.obnolia.wb25sh.model.DynamicModel;
import com.obnolia.wb25sh.utils.ScreenUtil;
import com.obnolia.wb25sh.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The classroom tab: five plaza entries. Tapping one opens PlazaActivity with its id, 1 to 5.
 */
public class PlazaFragment extends Fragment implements BGAOnRVItemClickListener {
    /**
     * Taken from the container in onCreateView and used later for the layout manager, the spacing
     * and starting PlazaActivity.
     */
    private Context context;

    Unbinder unbinder;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dRlv)
    RecyclerView dRlv;

    private PlazaAdapter plazaAdapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the framework adds the returned view to the container
        // itself.
        View view = getLayoutInflater().inflate(R.layout.activity_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Throws NullPointerException if the fragment is added without a container, because
        // container is read here.
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        titleTv.setText("广场");
        dRlv.setLayoutManager(new LinearLayoutManager(context));
        plazaAdapter = new PlazaAdapter(dRlv);
        plazaAdapter.setOnRVItemClickListener(this);
        dRlv.setAdapter(plazaAdapter);

        // 15dp in pixels is used for both the side margins and the row gap. At density 2.0: 15 * 2
        // + 0.5 = 30.5, truncated to 30.
        int spacing = ScreenUtil.dip2px(context, 15.0F);
        dRlv.addItemDecoration(new SpacesItemDecoration(spacing, spacing));

        List<DynamicModel> plazaModels = new ArrayList<>();
        // Position p holds id p + 1, and the label appends that same number.
        for (int i = 0; i < 5; i++) {
            DynamicModel model = new DynamicModel();
            model.setId(i + 1);
            model.setType("广场" + (i + 1));
            model.setSlogan("看看大家的动态");
            plazaModels.add(model);
        }
        plazaAdapter.setData(plazaModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which must not be touched after this. onCreateView binds them
        // again each time the view is rebuilt.
        unbinder.unbind();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Reads the id from the adapter's data at the clicked position, so row 0 passes id 1.
        PlazaActivity.jump(context, plazaAdapter.getData().get(position).getId());
    }

    /**
     * An inner class, so each adapter keeps a reference to its fragment. Rows use item_dynamic and
     * fill only type and slogan.
     */
    class PlazaAdapter extends BGARecyclerViewAdapter<DynamicModel> {

        public PlazaAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_dynamic);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, DynamicModel model) {
            helper.setText(R.id.typeTv, model.getType());
            helper.setText(R.id.sloganTv, model.getSlogan());
        }
    }
}
