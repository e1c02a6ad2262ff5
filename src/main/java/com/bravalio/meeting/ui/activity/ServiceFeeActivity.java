/*
 * Service fee form for one person. It receives a JiangZheEvent.Date through the DATE extra, shows
 * its name, and prefills the fields from it when getIsOk() or isDaiBan() is true. With IS_CHANGE
 * set, it also asks ServiceFeePresenter for the stored amount and account details using the Date's
 * id and the MEET_ID extra, and Success overwrites the fields with the answer. On confirmation the
 * input is checked, copied into that same Date object and marked ok. In change mode the Date goes
 * back as the jiangzhe_change result; otherwise it is posted on the default EventBus, and the
 * screen finishes in both cases.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.JiangZheEvent;
import com.bravalio.meeting.net.contract.ServiceFeeContract;
import com.bravalio.meeting.net.model.JiangZheMoneyModel;
import com.bravalio.meeting.net.presenter.ServiceFeePresenter;
import com.bravalio.meeting.utils.EditTextUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.StringUtils;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;

public class ServiceFeeActivity extends BaseActivity implements ServiceFeeContract.View{

    /**
     * Intent extra keys that callers use to pass the Date, the change flag and the meeting id.
     */
    public static final String DATE = "jz_date";
    public static final String IS_CHANGE = "jz_change";
    public static final String MEET_ID = "meet_id";

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.tvLName)
    TextView tvLName;
    @BindView(R.id.editLj)
    EditText editMoney;
    @BindView(R.id.moneyTs)
    TextView moneyTs;
    @BindView(R.id.editKahao)
    EditText editKahao;
    @BindView(R.id.editKaihu)
    EditText editKaihu;
    @BindView(R.id.editShenfen)
    EditText editShenfen;
    @BindView(R.id.editShouji)
    EditText editShouji;
    @BindView(R.id.btnOk)
    TextView btnOk;

    /**
     * The Date passed in by the caller, changed in place on confirmation and then returned or
     * posted as the same object.
     */
    private JiangZheEvent.Date mDate;
    private boolean isChange = false;
    private ServiceFeePresenter presenter;

    @Override
    protected int setLayout() {
        return R.layout.activity_service_fee;
    }

    @Override
    protected void initPresenter() {
        presenter = new ServiceFeePresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("劳务费");
        baseBtnBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        EditTextUtils.bankCardInput(editKahao);
        EditTextUtils.moneyTs(editMoney,moneyTs);
        EditTextUtils.idCardInput(editShenfen);

        // The DATE extra is required: mDate is dereferenced on the next line, so starting this
        // screen without it throws.
        mDate = (JiangZheEvent.Date) getIntent().getSerializableExtra(DATE);
        tvLName.setText(mDate.getName());
        //判断数据是否已经填写过
        if (mDate.getIsOk()) {
            editMoney.setText(mDate.getMoney());
            editKahao.setText(mDate.getKahao());
            editKaihu.setText(mDate.getKaihuhang());
            editShenfen.setText(mDate.getShenfenz());
            editShouji.setText(mDate.getShouji());
        }
        // When both flags are true the same five values are simply set twice.
        if (mDate.isDaiBan()) {
            editMoney.setText(mDate.getMoney());
            editKahao.setText(mDate.getKahao());
            editKaihu.setText(mDate.getKaihuhang());
            editShenfen.setText(mDate.getShenfenz());
            editShouji.setText(mDate.getShouji());
        }

        //是否是修改状态，一般指编辑
        isChange = getIntent().getBooleanExtra(ServiceFeeActivity.IS_CHANGE,false);
        // meetId defaults to 0 when the extra is absent and is only used for the change-mode
        // request.
        int meetId = getIntent().getIntExtra(ServiceFeeActivity.MEET_ID,0);
        String token = (String) SharedPreferencesUtils.getData("login_token","");
        if (isChange){
            // Values prefilled from the Date above are replaced only if Success receives non-null
            // data.
            presenter.getMoneyJz(mDate.getId(),meetId,token);
            showLoading();
        }

    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnOk:
                String money = editMoney.getText().toString().trim();
                String bankCard = editKahao.getText().toString().trim();
                String bankOpen = editKaihu.getText().toString().trim();
                // The ID number is validated with spaces removed, but it is stored in mDate
                // exactly as typed, spaces included.
                String fileId = editShenfen.getText().toString().trim();
                String phone = editShouji.getText().toString().trim();
                try {
                    // Checks run in a fixed order and only the first failure is shown: empty
                    // amount, empty card number, empty bank, ID number, then phone. For example,
                    // an empty amount together with a bad phone shows only the amount prompt.
                    if (TextUtils.isEmpty(money)){
                        showToast("请输入金额");
                    }else if (TextUtils.isEmpty(bankCard)){
                        showToast("请输入银行卡号");
                    }else if (TextUtils.isEmpty(bankOpen)){
                        showToast("请输入开户行");
                    }else if (!StringUtils.IDCardValidate(fileId.replaceAll(" ",""))){
                        showToast("请填写正确的身份证号");
                    }else if (!StringUtils.isPhoneNumber(phone)){
                        showToast("请填写正确的手机号");
                    }else {

                        mDate.setMoney(money);
                        mDate.setKahao(bankCard);
                        mDate.setKaihuhang(bankOpen);
                        mDate.setShenfenz(fileId);
                        mDate.setShouji(phone);

                        // Once setOk(true) is called, getIsOk() returns true, so reopening this
                        // form with the same Date prefills the saved values.
                        mDate.setOk(true);
                        //判断是否是修改状态，是，就是设置，否就是发布
                        if (isChange){
                            //这里是将数据返回给上一页面
                            Intent intent = new Intent();
                            // The caller reads the edited Date under the jiangzhe_change key, and
                            // it receives the result only if it started this screen for a result.
                            intent.putExtra("jiangzhe_change",mDate);
                            setResult(RESULT_OK,intent);
                            finish();

                        }else {
                            // EventBus delivers the Date to subscribers by its class, so any
                            // registered handler for JiangZheEvent.Date receives this object.
                            EventBus.getDefault().post(mDate);
                            finish();
                        }
                    }
                }catch (ParseException e){
                    // A ParseException from a StringUtils check leaves the form open. It saves
                    // nothing and tells the user.
                    e.printStackTrace();
                    showToast("请填写正确的身份证号");
                }
                break;
        }

    }

    @Override
    public void Success(JiangZheMoneyModel jiangZheMoneyModel) {
        closeLoading();
        // A null data payload leaves the fields as they were prefilled from the Date.
        if (jiangZheMoneyModel.getData() != null){
            JiangZheMoneyModel.DataBean dataBean = jiangZheMoneyModel.getData();
            editMoney.setText(dataBean.getMoney());
            editKahao.setText(dataBean.getBankcard());
            editKaihu.setText(dataBean.getKaihu());
            editShenfen.setText(dataBean.getCdcard());
            editShouji.setText(dataBean.getMobile());
        }
    }

    @Override
    public void Fail(String tips) {
        // After a failed lookup the values prefilled from the Date stay in the fields.
        closeLoading();
        showToast(tips);
    }

}
