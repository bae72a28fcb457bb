/*
 * Stand-in for the Matisse photo picker (com.zhihu.matisse), which no package registry serves.
 * Matisse.from(activity).choose(types)...forResult(code) starts MatisseActivity, which lists the
 * image files of those types in the shared Pictures folder; a tap returns the picked paths, which
 * obtainPathResult reads back. Only the members that the app calls are here.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static final String EXTRA_EXTENSIONS = "extra_extensions";
    static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /**
     * The engine of the picker that was started last; an engine cannot travel in an Intent.
     */
    static ImageEngine imageEngine;

    private final Activity activity;
    private final ArrayList<String> extensions = new ArrayList<>();
    private int maxSelectable = 1;
    private ImageEngine engine;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        for (MimeType mimeType : mimeTypes) {
            extensions.addAll(mimeType.extensions);
        }
        return this;
    }

    /**
     * Only images are listed, so a single media type is always shown.
     */
    public Matisse showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public Matisse imageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        imageEngine = engine;
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putStringArrayListExtra(EXTRA_EXTENSIONS, extensions);
        intent.putExtra(EXTRA_MAX_SELECTABLE, maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
