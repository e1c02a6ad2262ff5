package com.bravalio.meeting.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.YuYueContract;
import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.net.model.QuDaoModel;
import com.bravalio.meeting.net.presenter.YuYuePresenter;
import com.bravalio.meeting.ui.popu.QuDaoPopup;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.Calendar;
import java.util.Random;

/**
 * Collects a meeting's title, date, time, duration, password and channel account, checks them, and
 * submits them through YuYuePresenter. When the intent carries live_data, the submission is a
 * change to that existing meeting; otherwise it is a new booking. isChange, set once in initVorD,
 * picks the presenter call and blocks channel changes. A string result closes the screen, while a
 * QuDaoModel result opens a channel popup. Date and time are set only through the picker dialogs
 * or the prefill.
 */
public class YuYueMeetActivity extends BaseActivity implements YuYueContract.View {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.meetTitle)
    EditText meetTitle;
    @BindView(R.id.btnMeetData)
    TextView btnMeetData;
    @BindView(R.id.btnMeetTime)
    TextView btnMeetTime;
    @BindView(R.id.meetCxTime)
    EditText meetCxTime;
    @BindView(R.id.meetPwd)
    EditText meetPwd;
    @BindView(R.id.btnQudao)
    TextView btnQudao;
    @BindView(R.id.rbId)
    RadioButton rbId;
    @BindView(R.id.rgId)
    RadioGroup rgId;
    @BindView(R.id.btnYuYue)
    TextView btnYuYue;

    private String token;
    /**
     * Login type from preferences, default 0; it is passed unchanged to both submit calls.
     */
    private int type;
    private YuYuePresenter presenter;
    /**
     * Non-null only in edit mode; its huiyiid and stream URL are sent with xiugaiMeet.
     */
    private LiveListModel.DataBeanX.DataBean mDataBean;
    private boolean isChange = false;


    @Override
    protected void initPresenter() {
        presenter = new YuYuePresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("预约会议");
        baseBtnBack.setOnClickListener(this);
        btnYuYue.setOnClickListener(this);
        btnMeetData.setOnClickListener(this);
        btnMeetTime.setOnClickListener(this);
        btnQudao.setOnClickListener(this);
        type = (int) SharedPreferencesUtils.getData("login_type", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");


        rgId.check(R.id.rbId);

        // An absent extra gives null and leaves the screen in create mode.
        mDataBean =  (LiveListModel.DataBeanX.DataBean ) getIntent().getSerializableExtra("live_data");
        if (mDataBean != null){
            setChangeInfo();
            isChange = true ;}

    }

    private void setChangeInfo() {

        // Precondition: startTime holds a date and a time separated by one space; split[0] fills
        // the date button and split[1] the time button, shown as stored.
        String[] split = mDataBean.getStartTime().split(" ");
        meetTitle.setText(mDataBean.getConfName());
        btnMeetData.setText(split[0]);
        btnMeetTime.setText(split[1]);
        // Duration, password and channel are prefilled, so submitting without edits resends the
        // stored values.
        meetCxTime.setText(mDataBean.getDuration());
        meetPwd.setText(mDataBean.getHostKey());
        btnQudao.setText(mDataBean.getLogin_name());
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_yuyue_meet;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;

            case R.id.btnMeetData: //选择日期

                chooseData();
                break;

            case R.id.btnMeetTime: //选择时间

                chooseTime();
                break;

            case R.id.btnQudao:

                // In edit mode a toast refuses the channel change; otherwise the channel choices
                // are fetched, and the answer arrives in Success(QuDaoModel).
                if (isChange){
                    showToast("修改会议不可变更渠道");
                }else {
                    presenter.getYuYueNum(token);
                    showLoading();
                }
                break;

            case R.id.btnYuYue:

                String uname = meetTitle.getText().toString().trim();
                String cxTimeStr = meetCxTime.getText().toString().trim();
                String qudaoStr = btnQudao.getText().toString().trim();

                String pwd = meetPwd.getText().toString().trim();
                String date = btnMeetData.getText().toString();
                String time = btnMeetTime.getText().toString();
                // Date text, one space, then time text: the same layout that setChangeInfo splits.
                String startTime = date+" "+ time;
                // Checks run in this order, and the first failing one shows its toast and returns,
                // so nothing is sent.
                if (TextUtils.isEmpty(uname)){
                    showToast("请填写会议主题"); return;
                }
                if (TextUtils.isEmpty(date)){
                    showToast("请选择日期"); return;
                }
                if (TextUtils.isEmpty(time)){
                    showToast("请选择时间"); return;
                }
                if (TextUtils.isEmpty(cxTimeStr)){
                    showToast("请填写持续时间"); return;
                }

                // Parsed before the password check. Only the numeric value is range-checked; a
                // value that is no int (a decimal, or too large) is refused here.
                int cxtTime;
                try {
                    cxtTime = Integer.parseInt(cxTimeStr);
                } catch (NumberFormatException e) {
                    showToast("请填写正确的持续时间"); return;
                }

                if (TextUtils.isEmpty(pwd)){
                    showToast("请填写会议密码"); return;
                }

                // Example: 720 passes, while 721 is refused. The trimmed string cxTimeStr, not the
                // parsed int, is what gets sent.
                if (cxtTime<=720){}
                else {showToast("持续时间不能超过12小时"); return;}

                if (TextUtils.isEmpty(qudaoStr)){
                    showToast("请选择预约账号");
                    return;
                }
                // Edit mode also sends the stored meeting ID and stream URL; both branches reuse
                // the same validated fields.
                if (isChange){
                    presenter.xiugaiMeet(uname, pwd, startTime, cxTimeStr, type, qudaoStr, mDataBean.getHuiyiid(), mDataBean.getStream_url(),token);
                }else {
                    presenter.yuyueMeet(uname, pwd, startTime, cxTimeStr, type, qudaoStr,token);
                }

                // Closed in Success or Fail.
                showLoading();
                break;
        }
    }

    private void chooseData() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mYear= "";
                String mMonth= "";
                String mDay= "";
                // DatePicker months are 0-based, hence month+1; single digits are zero-padded, so
                // month 2, day 5 gives 03 and 05, shown as year-03-05.
                if (month+1 <10){
                    mMonth = "0"+(month+1);
                }else {
                    mMonth = (month+1) + "";
                }

                if (dayOfMonth<10){
                    mDay = "0"+dayOfMonth;
                }else {
                    mDay = dayOfMonth+"";
                }
                mYear = year+"";
                btnMeetData.setText(mYear+"-"+mMonth+"-"+mDay);
            }
        }, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    private void chooseTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minuta = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String hourStr = "";
                String minutStr = "";
                String secenStr = "";
                if (hourOfDay<10){
                    hourStr = "0"+hourOfDay;
                }else {
                    hourStr = hourOfDay+"";
                }
                if (minute<10){
                    minutStr = "0"+minute;
                }else {
                    minutStr = minute+"";
                }
                // Seconds come from Random in the range 0 to 59, not from the picker; for example,
                // 9:05 with a draw of 7 shows 09:05:07.
                int secend = new Random().nextInt(60);
                if ( secend<10){
                    secenStr = "0"+secend;
                }else {
                    secenStr = secend+"";
                }
                btnMeetTime.setText(hourStr+":"+minutStr+":"+secenStr);
            }
        },hour,minuta,true);
        timePickerDialog.show();

    }

    @Override
    public void Success(String str) {
        closeLoading();
        showToast(str);
        // Both create and edit end here, and the screen closes after the message.
        finish();
    }

    @Override
    public void Success(QuDaoModel model) {
        closeLoading();
        XPopup.Builder payBuilder = new XPopup.Builder(mContext);
        // The popup receives btnQudao, the channel list, the presenter and the token; submit later
        // reads the channel from btnQudao's text.
        payBuilder
                .asCustom(new QuDaoPopup(mContext,btnQudao,model.getData(),presenter,token))
                .show();
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Long toast with the message; the screen stays open, so the form can be sent again.
        showToastL(msg);
    }
}
