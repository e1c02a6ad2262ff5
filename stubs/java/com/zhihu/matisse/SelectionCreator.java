package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

/**
 * Stand-in for Matisse's SelectionCreator (com.zhihu.android:matisse, not served by any registry
 * here): how many images may be picked, and the start of the picker.
 */
public final class SelectionCreator {

    private final Activity activity;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}
