package com.bravalio.meeting.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: plain URLs, local files (camera and picker results), circles and
 * rounded corners.
 */
public class GlideUtils {

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a local file path (Glide reads a string starting with "/" as a file).
     */
    public static void loadCamera(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Loads the image cropped to a circle (head images).
     */
    public static void loadRoundUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Loads the image centre-cropped with corners of the given radius in dp.
     */
    public static void loadRoundCorners(Context context, String url, int radius, ImageView imageView) {
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }
}
