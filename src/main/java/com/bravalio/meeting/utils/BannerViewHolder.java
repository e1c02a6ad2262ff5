/*
 * Banner page holder that creates one centre-cropped ImageView in createView and loads each bound
 * URL into it with Glide, so onBind works only after createView.
 */
package com.bravalio.meeting.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One banner page: the image at the given URL, filling the page.
 */
public class BannerViewHolder implements MZViewHolder<String> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // Glide is tied to the given context, so the load follows that context's lifecycle.
        Glide.with(context).load(data).into(mImageView);
    }
}
