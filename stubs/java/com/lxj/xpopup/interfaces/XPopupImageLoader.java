package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Stand-in for XPopup's XPopupImageLoader (com.lxj:xpopup, not served by any registry here).
 * The image viewer shows images with loadImage and saves them from getImageFile (called off the
 * main thread).
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
