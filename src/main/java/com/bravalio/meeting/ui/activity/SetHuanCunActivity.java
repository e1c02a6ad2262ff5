/*
 * Shows the size of the app's cache and clears it on request. After clearing, a one-second
 * countdown keeps the loading indicator up and then reads and shows the size again.
 */
package com.bravalio.meeting.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.utils.DataCleanManager;

/**
 * Description: 设置缓存
 */
public class SetHuanCunActivity extends BaseActivity {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.tvHuanCun)
    TextView tvHuanCun;
    @BindView(R.id.btnQingLi)
    TextView btnQingLi;


    @Override
    protected int setLayout() {
        return R.layout.activity_set_huancun;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("清除缓存");
        baseBtnBack.setOnClickListener(this);
        btnQingLi.setOnClickListener(this);
        getSize();
    }

    /**
     * Displays the size text from `DataCleanManager`. If that throws, the stack trace is printed
     * and the previous label text stays.
     */
    private void getSize() {
        try {
            String size = DataCleanManager.getTotalCacheSize(this);
            tvHuanCun.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnQingLi:
                DataCleanManager.clearAllCache(mContext);
                showLoading();
                // A total of 1000 ms with a 1000 ms interval gives one delay of about a second.
                // `onFinish` then closes the loading indicator and refreshes the size; `onTick`
                // has nothing to do.
                new CountDownTimer(1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        closeLoading();
                        getSize();
                    }
                }.start();
                break;
        }
    }
}
