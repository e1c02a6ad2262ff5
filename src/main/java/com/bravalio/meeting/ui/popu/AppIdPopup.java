/*
 * Permission request dialog. It reuses the agreement dialog's layout and replaces its title and
 * body with a request for the device's unique identifier, used for push messages. Agree calls the
 * callback's confirm and decline calls its dismiss; both then close the dialog. Unlike
 * AgreementPopu, neither button stores anything, and a null callback is only logged.
 */
package com.bravalio.meeting.ui.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravalio.meeting.R;
import com.bravalio.meeting.callback.ArgmentCallback;
import com.bravalio.meeting.utils.LogUtils;

/**
 * 设备唯一标识权限申请弹窗
 */
public class AppIdPopup extends CenterPopupView {

    private TextView agreementTv;
    private TextView agreementNo;
    private TextView agreementOk;
    private TextView agreementTitle;

    private ArgmentCallback mCallback;

    public AppIdPopup(@NonNull Context context, ArgmentCallback mCallback) {
        super(context);
        this.mCallback = mCallback;

    }

    @Override
    protected int getImplLayoutId() {
        // Shares the agreement layout, which must also contain agreementTitle for onCreate to find
        // it.
        return R.layout.dialog_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        agreementTv = findViewById(R.id.agreementTv);
        agreementNo = findViewById(R.id.agreementNo);
        agreementOk = findViewById(R.id.agreementOk);
        agreementTitle = findViewById(R.id.agreementTitle);
        // Overwrites the layout's own title and body text; the body is plain text with no
        // clickable spans.
        agreementTitle.setText("权限申请");
        agreementTv.setText("物联健康应用需要获取设备唯一标识，用于极光推送，拒绝可能会导致您无法第一时间获取推送消息。");
        agreementOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The caller decides what granting means; this popup only reports the choice.
                    mCallback.confirm();
                } else {
                    LogUtils.e("AgreementPopu is null");
                }

                dismiss();
            }
        });

        agreementNo.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (mCallback != null) {
                                                   // Declining still closes the dialog after the
                                                   // callback runs.
                                                   mCallback.dismiss();
                                               } else {
                                                   LogUtils.e("AgreementPopu is null");
                                               }
                                               dismiss();
                                           }
                                       }

        );
    }

}
