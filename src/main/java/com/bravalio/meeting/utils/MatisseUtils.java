package com.bravalio.meeting.utils;

import android.app.Activity;

import com.zhihu.matisse.Matisse;

/**
 * Opens the image picker; the chosen paths come back in onActivityResult through
 * Matisse.obtainPathResult.
 */
public class MatisseUtils {

    public static void chooseAddPImage(Activity activity, int requestCode, int max) {
        Matisse.from(activity).maxSelectable(max).forResult(requestCode);
    }
}
