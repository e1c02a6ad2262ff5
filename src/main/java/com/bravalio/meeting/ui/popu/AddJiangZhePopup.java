/*
 * Bottom sheet with three actions. Cancel only closes it. Add opens AddJiangZheActivity. Choose
 * opens ChooseJiangZheActivity and passes the id given to the constructor. Both opening actions
 * close the sheet after starting the activity.
 */
package com.bravalio.meeting.ui.popu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.bravalio.meeting.R;
import com.bravalio.meeting.ui.activity.AddJiangZheActivity;
import com.bravalio.meeting.ui.activity.ChooseJiangZheActivity;

public class AddJiangZhePopup extends BottomPopupView {
    private Context mContext;
    /**
     * Used only by the choose button, which sends it as the "choose_id" extra.
     */
    private int ptId;

    public AddJiangZhePopup(@NonNull Context context, int ptId) {
        super(context);
        // Kept so the click handlers can start activities from the caller's context rather than
        // the popup view.
        this.mContext = context;
        this.ptId = ptId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.popubtnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.popubtnAdd).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddJiangZheActivity.class);
                mContext.startActivity(intent);
                // The activity is started before the sheet closes, so the sheet is still attached
                // when the start call is made.
                dismiss();
            }
        });

        findViewById(R.id.popubtnChoose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChooseJiangZheActivity.class);
                // The add button sends no id; only this path forwards ptId.
                intent.putExtra("choose_id",ptId);
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_add_jiangzhe;
    }
}
