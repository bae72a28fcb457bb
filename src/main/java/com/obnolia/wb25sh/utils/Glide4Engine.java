package com.obnolia.wb25sh.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Lets the photo picker show its images through Glide.
 */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).into(imageView);
    }
}
