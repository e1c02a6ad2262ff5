/*
 * Read-only centered popup that shows six labeled values passed to the constructor: name, amount,
 * bank card, opening bank, ID card and phone. The close button dismisses it.
 */
package com.bravalio.meeting.ui.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravalio.meeting.R;

public class InfoPopu extends CenterPopupView implements View.OnClickListener {

    private TextView infoPName;
    private TextView infoPMoeny;
    private TextView infoPYinCard;
    private TextView infoPKaiHu;
    private TextView infoPIdCard;
    private TextView infoPPhone;
    private TextView btnClose;

    private String mName;
    private String mMoeny;
    private String mYinCard;
    private String mKaiHu;
    private String mIdCard;
    private String mPhone;

    /**
     * The values are only stored here and written to the views in onCreate.
     */
    public InfoPopu(Context context, String name, String moeny, String yin_card, String kai_hu, String id_card, String phone) {
        super(context);
        this.mName = name;
        this.mMoeny = moeny;
        this.mYinCard = yin_card;
        this.mKaiHu = kai_hu;
        this.mIdCard = id_card;
        this.mPhone = phone;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_beian_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btnClose = findViewById(R.id.btnClose);
        infoPName = findViewById(R.id.infoPName);
        infoPMoeny = findViewById(R.id.infoPMoeny);
        infoPYinCard = findViewById(R.id.infoPYinCard);
        infoPKaiHu = findViewById(R.id.infoPKaiHu);
        infoPIdCard = findViewById(R.id.infoPIdCard);
        infoPPhone = findViewById(R.id.infoPPhone);

        // onClick does not check which view was tapped, so any view registered with this listener
        // closes the popup; only btnClose is registered.
        btnClose.setOnClickListener(this);

        // Each label is joined with its value by string concatenation, so a null value shows as
        // the text "null".
        infoPName.setText("姓名：" + mName);
        infoPMoeny.setText("金额：" + mMoeny);
        infoPYinCard.setText("银行卡号：" + mYinCard);
        infoPKaiHu.setText("开户行：" + mKaiHu);
        infoPIdCard.setText("身份证号：" + mIdCard);
        infoPPhone.setText("手机号：" + mPhone);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
