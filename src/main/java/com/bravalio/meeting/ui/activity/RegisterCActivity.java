/*
 * Registration screen that collects name, phone, verification code, password, city and position,
 * then submits them together with an id taken from the launching Intent. City and position are
 * chosen in popups built from lists that the presenter fetches when those fields are tapped. Each
 * fetch opens the loading indicator, and the matching callback closes it. The presenter answers
 * through Success overloads, one per model type (city list, position list, code request and
 * registration), plus one shared Fail. A successful registration shows the server message and
 * closes the screen.
 */
package com.bravalio.meeting.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.RegisterContract;
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.PositionModel;
import com.bravalio.meeting.net.model.RegisterCModel;
import com.bravalio.meeting.net.presenter.RegisterPresenter;
import com.bravalio.meeting.ui.popu.CityPopup;
import com.bravalio.meeting.ui.popu.PositionPopup;
import com.bravalio.meeting.utils.CountDownTimerUtils;
import com.bravalio.meeting.utils.StringUtils;

/**
 *
 * 企业注册
 */
public class RegisterCActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.edPwd)
    EditText edPwd;
    @BindView(R.id.edCity)
    TextView edCity;
    @BindView(R.id.edPos)
    TextView edPos;
    @BindView(R.id.cbDeal)
    CheckBox cbDeal;
    @BindView(R.id.btnDeal)
    TextView btnDeal;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.btnReg)
    TextView btnReg;
    @BindView(R.id.btnHS)
    ImageView btnHS;

    /**
     * Intent extra key for the id read in initVorD, which defaults to 0 when the extra is absent.
     */
    public static final String COMPANYID = "companyId";

    private RegisterPresenter presenter;
    /**
     * Id from the launching Intent, or 0 when it is missing; it is sent with the position lookup
     * and again with registration.
     */
    private int id;
    @Override
    protected void initPresenter() {

        this.presenter = new RegisterPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("注册");
        baseBtnBack.setOnClickListener(this);

        edCity.setOnClickListener(this);
        edPos.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);

        btnReg.setOnClickListener(this);
        btnDeal.setOnClickListener(this);
        btnHS.setOnClickListener(this);

        id = getIntent().getIntExtra(COMPANYID, 0);
    }

    @Override
    protected void widgetClick(View v) {

        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.edCity:
                showLoading();
                presenter.getCity();
                break;
            case R.id.edPos:
                showLoading();
                presenter.getPosition(id);
                break;
            case R.id.btnGetCode:
                String phone = edPhone.getText().toString().trim();
                // A code is requested only for a number that StringUtils accepts; otherwise a
                // toast appears and neither the timer nor the request starts.
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToast("手机号不正确");
                    return;
                } else {
                    // The countdown on btnGetCode starts before the request is sent, with 60000
                    // and 1000 as its arguments; Fail does not touch it, so it keeps running after
                    // a failed request.
                    new CountDownTimerUtils(btnGetCode, 60000, 1000).start();
                    presenter.getCode(phone);
                }

                break;

            case R.id.btnHS:
                // When pwdVisible is true this tap switches the field to plain text and the
                // iv_show icon; each tap then flips the flag. Setting the selection to the text
                // length keeps the cursor after the last character when the transformation
                // changes.
                if (pwdVisible) {
                    edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btnHS.setImageResource(R.drawable.iv_show);
                    edPwd.setSelection(edPwd.getText().length());
                } else {
                    edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btnHS.setImageResource(R.drawable.iv_hide);
                    edPwd.setSelection(edPwd.getText().length());
                }
                pwdVisible = !pwdVisible;
                break;
            case R.id.btnReg:
                String name = edName.getText().toString().trim();
                String city = edCity.getText().toString().trim();
                String position = edPos.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                String pwd = edPwd.getText().toString().trim();

                // The checks run in this order and stop at the first failure, each with its own
                // toast. The phone is read straight from its field when the request is built
                // below.
                if(TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(city)) {
                    showToast("请选择城市");
                    return;
                }
                if(TextUtils.isEmpty(position)) {
                    showToast("请选择职位");
                    return;
                }
                if(TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                if(!cbDeal.isChecked()) {
                    showToast("请同意用户协议");
                    return;
                }

                // Loading opens only after every check has passed; Success(RegisterCModel) or Fail
                // closes it.
                showLoading();
                presenter.registerC(name, edPhone.getText().toString().trim(), city, position, code, pwd, id);
                break;

            case R.id.btnDeal:
                showToast("进入协议详情");
                break;
        }
    }

    /**
     * True means the next btnHS tap reveals the password, and false means it masks it again; the
     * field starts in the true state.
     */
    private boolean pwdVisible = true;

    @Override
    public void Success(CityModel model) {
        closeLoading();
        // The popup is given edCity, the field that the register checks later read the city from;
        // null region data shows a no-data toast instead.
        if(model.getRegionData() != null) {
            new XPopup.Builder(mContext)
                    .asCustom(
                            new CityPopup(mContext, edCity, model.getRegionData())
                    ).show();
        } else {
            showToast("暂无数据");
        }

    }

    @Override
    public void Success(PositionModel model) {
        closeLoading();
        // Same pattern for positions: the popup is given edPos, and null data shows a no-data
        // toast instead.
        if(model.getPostion() != null) {
            new XPopup.Builder(mContext)
                    .asCustom(
                            new PositionPopup(mContext, edPos, model.getPostion())
                    ).show();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void Success(EmptyModel model, String msg) {
        closeLoading();
        showToast(msg);
    }

    @Override
    public void Success(RegisterCModel model, String msg) {
        closeLoading();
        showToast(msg);
        finish();
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_reg_com;
    }
}
