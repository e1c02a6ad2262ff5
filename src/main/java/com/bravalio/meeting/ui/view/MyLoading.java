package com.bravalio.meeting.ui.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravalio.meeting.R;

/**
 * The centred "loading" box that BaseActivity and BaseFragment show while a request runs.
 */
public class MyLoading extends CenterPopupView {

    public MyLoading(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_my_loading;
    }
}
