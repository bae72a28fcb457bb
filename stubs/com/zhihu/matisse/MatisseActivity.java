/*
 * Stand-in for the Matisse photo picker's screen (see Matisse.java): lists the chosen types' image
 * files in the shared Pictures folder through the image engine. Each tap picks one; once
 * maxSelectable are picked, their paths go back to the caller.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {
    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> extensions = getIntent().getStringArrayListExtra(Matisse.EXTRA_EXTENSIONS);
        final int maxSelectable = getIntent().getIntExtra(Matisse.EXTRA_MAX_SELECTABLE, 1);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Lists only the files directly in the public Pictures folder, unlike Matisse, which reads
        // the device's media store.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        for (final File file : files == null ? new File[0] : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (!file.isFile() || !extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                continue;
            }
            ImageView image = new ImageView(this);
            image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            Matisse.imageEngine.loadImage(this, image, Uri.fromFile(file));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected.add(file.getAbsolutePath());
                    // Returns as soon as maxSelectable files are tapped, unlike Matisse, whose
                    // picker waits for its apply button.
                    if (selected.size() >= maxSelectable) {
                        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, selected));
                        finish();
                    }
                }
            });
            list.addView(image);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }
}
