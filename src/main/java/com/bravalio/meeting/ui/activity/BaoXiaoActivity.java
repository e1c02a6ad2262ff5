/*
 * Collects a reimbursement form (name, amount, bank card, bank, ID number, mobile), optionally
 * prefilled from a BaoxiaoBean passed in the launching intent, and returns the values to the
 * caller as an activity result. initVorD wires the click listeners, attaches the EditTextUtils
 * input helpers and copies the bean's fields into the inputs. widgetClick validates the form when
 * OK is pressed; if every check passes it puts the six strings into a result intent with RESULT_OK
 * and finishes.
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
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.utils.EditTextUtils;
import com.bravalio.meeting.utils.StringUtils;

import java.text.ParseException;

public class BaoXiaoActivity extends BaseActivity {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.editBName)
    EditText editBName;
    @BindView(R.id.editBj)
    EditText editMoney;
    @BindView(R.id.moneyTs)
    TextView moneyTs;
    @BindView(R.id.editBKahao)
    EditText editBKahao;
    @BindView(R.id.editBKaihu)
    EditText editBKaihu;
    @BindView(R.id.editBShenfen)
    EditText editBShenfen;
    @BindView(R.id.editBShouji)
    EditText editBShouji;
    @BindView(R.id.btnOk)
    TextView btnOk;

    /**
     * Bean from the "baoxiao_change" extra; null when the screen is opened without one, and then
     * the inputs start empty. It is only read in initVorD.
     */
    private BeiAnInfoModel.DataBean.BaoxiaoBean baoxiaoBean;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("报销申请");
        baseBtnBack.setOnClickListener(this);

        btnOk.setOnClickListener(this);

        // 使用自定义银行卡输入框
        EditTextUtils.bankCardInput(editBKahao);

        //金额输入框 汉字提示
        EditTextUtils.moneyTs(editMoney,moneyTs);

        //自定义身份证件输入框
        EditTextUtils.idCardInput(editBShenfen);

        // getSerializableExtra returns null when the extra is absent, so the null check below
        // makes prefilling optional; the cast throws ClassCastException if the extra holds a
        // different Serializable type.
        baoxiaoBean = (BeiAnInfoModel.DataBean.BaoxiaoBean) getIntent().getSerializableExtra("baoxiao_change");
        if (baoxiaoBean != null){
            editBName.setText(baoxiaoBean.getName());
            editMoney.setText(baoxiaoBean.getMoney());
            editBKahao.setText(baoxiaoBean.getBankcard());
            editBKaihu.setText(baoxiaoBean.getKaihu());
            editBShenfen.setText(baoxiaoBean.getCdcard());
            editBShouji.setText(baoxiaoBean.getMobile());
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_baoxiao;
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnOk:
                // Each value is trimmed of leading and trailing whitespace, and these trimmed
                // strings, not the raw text, are what get checked and returned.
                String name = editBName.getText().toString().trim();
                String money = editMoney.getText().toString().trim();
                String kahao = editBKahao.getText().toString().trim();
                String kaihuh = editBKaihu.getText().toString().trim();
                String shenfenz = editBShenfen.getText().toString().trim();
                String shouji = editBShouji.getText().toString().trim();
                // Checks run in a fixed order, and the first failure shows its toast and returns.
                // With both name and amount empty, only the name message appears. Amount, card
                // number and bank are only tested for emptiness.
                try {
                    if (TextUtils.isEmpty(name)){
                        showToast("请填写姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(money)){
                        showToast("请填写金额");
                        return;
                    }
                    if (TextUtils.isEmpty(kahao)){
                        showToast("请填写卡号");
                        return;
                    }
                    if (TextUtils.isEmpty(kaihuh)){
                        showToast("请填写开户行");
                        return;
                    }
                    // Inner spaces are removed only for the ID check; the result extra below still
                    // carries the text with any spaces it had.
                    if (!StringUtils.IDCardValidate(shenfenz.replaceAll(" ", ""))){
                        showToast("请填写正确的身份证号");
                        return;
                    }
                    if(!StringUtils.isPhoneNumber(shouji)){
                        showToast("请填写正确的手机号");
                        return;
                    }

                    // The launching screen receives this intent with RESULT_OK, so the beian_* key
                    // names must match the ones it reads.
                    Intent intent = new Intent();
                    intent.putExtra("beian_name",name);
                    intent.putExtra("beian_money",money);
                    intent.putExtra("beian_kahao",kahao);
                    intent.putExtra("beian_kaihuh",kaihuh);
                    intent.putExtra("beian_shenfenz",shenfenz);
                    intent.putExtra("beian_shouji",shouji);
                    setResult(RESULT_OK,intent);
                    finish();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
