package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;

/**
 * Stand-in for Matisse's entry point (com.zhihu.android:matisse, not served by any registry here).
 * The picker is com.zhihu.matisse.ui.MatisseActivity, which hands the choice to the system picker.
 */
public final class Matisse {

    private Matisse() {
    }

    public static SelectionCreator from(Activity activity) {
        return new SelectionCreator(activity);
    }

    /** The paths of the picked images, from the result of the picker. */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }
}
