/*
 * Stand-in for the Matisse photo picker's image engine (see ../Matisse.java): how the picker shows
 * an image.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, Uri uri);
}
