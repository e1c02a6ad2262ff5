/*
 * Loads one meeting filing record, shows it as an editable form, and sends the edited form back as
 * a multipart request. initVorD reads the record id and mode flag from the intent and the login
 * values from preferences, then asks the presenter for the record. The presenter answers through
 * the overloaded Success methods, which fill the form and set state that later clicks depend on:
 * ptId for the type lookup and the speaker popup, zanZhuBeanList for the sponsor id, and
 * baoxiaoBean for expense and file data. Speakers reach the list three ways: from the loaded
 * record, from EventBus events, and from fee-edit results. putBeiAn validates the form, builds the
 * body, and sends it to one of two endpoints chosen by isBianGeng.
 */
package com.bravalio.meeting.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.JiangZheEvent;
import com.bravalio.meeting.net.contract.BeiAnChangeInfoContract;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;
import com.bravalio.meeting.net.presenter.BeiAnChangeInfoPresenter;
import com.bravalio.meeting.ui.adapter.JiangZheAdapter;
import com.bravalio.meeting.ui.popu.AddJiangZhePopup;
import com.bravalio.meeting.ui.popu.MeetTypePopup;
import com.bravalio.meeting.ui.popu.SponsorsPopup;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.Uri2PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for BeiAnChangeInfoPresenter, whose answers arrive through Success overloads
 * told apart by the model type, plus Fail. Also listens for child clicks on the speaker rows.
 */
public class BeiAnChangedActivity extends BaseActivity implements BeiAnChangeInfoContract.View, OnItemChildClickListener {
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.tvProject)
    TextView tvProject;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.btnPutType)
    TextView btnPutType;
    @BindView(R.id.btnPutCity)
    TextView btnPutCity;
    @BindView(R.id.btnPutData)
    TextView btnPutData;
    @BindView(R.id.btnPutStartT)
    TextView btnPutStartT;
    @BindView(R.id.btnPutEndT)
    TextView btnPutEndT;
    @BindView(R.id.editPutDidian)
    EditText editPutDidian;
    @BindView(R.id.editPutDiZhi)
    EditText editPutDiZhi;
    @BindView(R.id.editPutRenshu)
    EditText editPutRenshu;
    @BindView(R.id.rgPutXianshang)
    RadioGroup rgPutXianshang;
    @BindView(R.id.rbPutXOff)
    RadioButton rbPutXOff;
    @BindView(R.id.rbPutXOn)
    RadioButton rbPutXOn;
    @BindView(R.id.rgPutDujia)
    RadioGroup rgPutDujia;
    @BindView(R.id.rbPutDOff)
    RadioButton rbPutDOff;
    @BindView(R.id.rbPutDOn)
    RadioButton rbPutDOn;
    @BindView(R.id.btnPutZanType)
    TextView btnPutZanType;
    @BindView(R.id.btnPutBaox)
    TextView btnPutBaox;
    @BindView(R.id.tvwendang)
    TextView tvwendang;
    @BindView(R.id.editPutBeiZhu)
    EditText editPutBeiZhu;
    @BindView(R.id.rvJangZhe)
    RecyclerView rvJangZhe;
    @BindView(R.id.btnPutAddJZ)
    TextView btnPutAddJZ;
    @BindView(R.id.btnPutTijiao)
    TextView btnPutTijiao;
    @BindView(R.id.bohuiView)
    ConstraintLayout bohuiView;
    @BindView(R.id.jibenInfo)
    ConstraintLayout jibenInfo;
    @BindView(R.id.tvBohui)
    TextView tvBohui;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.btnQuXiao)
    TextView btnQuXiao;
    @BindView(R.id.btnPutZhiCity)
    TextView btnPutZhiCity;
    @BindView(R.id.btnPutWendang)
    ImageView btnPutWendang;
    @BindView(R.id.wenjImage)
    ImageView wenjImage;

    private BeiAnChangeInfoPresenter presenter;
    /**
     * ptId stays 0 until Success(BeiAnInfoModel) sets it. isXianShang and isDuJia hold 0 or 1 and
     * follow the radio groups. zanzhuId starts at 1. cityType is 1 or 2 and tells the shared city
     * callback which field to fill.
     */
    private int ptId, meetId, isXianShang = 0, isDuJia = 0, zanzhuId = 1, cityType;
    /**
     * Request codes that onActivityResult uses to tell the file picker, the expense screen and the
     * speaker fee screen apart.
     */
    private final int FILE_CODE = 1001, BAOXIAO_CODE = 1002, JIANGZHE_CODE = 1003;
    private String token;
    /**
     * Handed to the adapter at construction, then filled with the record's speakers and passed
     * again through setList.
     */
    private List<JiangZheEvent.Date> jiangZheList;
    private JiangZheAdapter jiangZheAdapter;
    /**
     * Holds only the ids of speakers that came with the loaded record. Speakers added later are
     * not appended, so the submitted "did" field lists only those ids.
     */
    private List<Integer> didList = new ArrayList<>();
    /**
     * Created empty in initVorD, replaced by the record's expense data if it has any, then changed
     * by the expense-screen result and by file uploads. The whole object is serialized to JSON on
     * submit.
     */
    private BeiAnInfoModel.DataBean.BaoxiaoBean baoxiaoBean;
    private List<SponsorsModel.DataBean> zanZhuBeanList; //赞助商列表
    private boolean isBianGeng = false;//判断是不是变更请求
    private boolean isPickZanZhu = false;//赞助商列表是否由选择按钮请求
    /**
     * Filesystem path of the most recently picked file, resolved from its content Uri.
     */
    private String fileUrl = "";//文件路径


    @Override
    protected int setLayout() {
        return R.layout.activity_beian_change;
    }

    /**
     * The presenter receives this activity as its view, so every response comes back to the
     * Success and Fail methods below.
     */
    @Override
    protected void initPresenter() {
        presenter = new BeiAnChangeInfoPresenter(BeiAnChangedActivity.this);

    }

    /**
     * Sets up listeners and the header, works out the mode, and starts the record request. The
     * picked views are dispatched by id in widgetClick's switch.
     */
    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议备案详情");
        baseBtnBack.setOnClickListener(this);
        btnPutBaox.setOnClickListener(this);
        btnPutData.setOnClickListener(this);
        btnPutStartT.setOnClickListener(this);
        btnPutEndT.setOnClickListener(this);
        btnPutType.setOnClickListener(this);
        btnPutCity.setOnClickListener(this);
        btnPutZanType.setOnClickListener(this);
        btnPutZhiCity.setOnClickListener(this);
        btnPutWendang.setOnClickListener(this);
        btnPutTijiao.setOnClickListener(this);
        btnQuXiao.setOnClickListener(this);
        tvwendang.setOnClickListener(this);
        btnPutAddJZ.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra reads as false, which selects the rejected-record layout, getBoHuiInfo
        // and bohuiPut.
        isBianGeng = intent.getBooleanExtra("ba_change_info_type", false);
        if (isBianGeng) {
            // In this mode the rejection-reason panel is hidden, the cancel button and hint are
            // shown, and the submit button is relabelled.
            bohuiView.setVisibility(View.GONE);
            jibenInfo.setBackgroundResource(R.drawable.bai_bg_g5);
            tv_tishi.setVisibility(View.VISIBLE);
            btnQuXiao.setVisibility(View.VISIBLE);
            btnPutTijiao.setText("变更");
        }
        // Created before the record loads, so expense results and uploads always have an object to
        // write into, even when the record carries no expense data.
        baoxiaoBean = new BeiAnInfoModel.DataBean.BaoxiaoBean();
        meetId = intent.getIntExtra("ba_change_info_id", 0);
        String title = intent.getStringExtra("ba_change_info_title");
        String number = intent.getStringExtra("ba_change_info_number");
        String time = intent.getStringExtra("ba_change_info_time");
        String name = (String) SharedPreferencesUtils.getData("login_name", "");
        String phone = (String) SharedPreferencesUtils.getData("login_mobile", "");
        // The stored login token is sent with every presenter request and as the "lotoken" form
        // field.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        tvProject.setText(title);
        tvNumber.setText("合同号：" + number);
        tvName.setText("申请人：" + name);
        tvPhone.setText("申请人手机：" + phone);
        tvTime.setText("申请时间：" + time);

        // Both calls run before the record request. The radio listeners must exist before
        // Success(BeiAnInfoModel) calls check(), so that isXianShang and isDuJia follow the loaded
        // values.
        initRecycler();
        setMoRenRg();

        // The mode decides which endpoint supplies the record. Both answer in
        // Success(BeiAnInfoModel).
        if (isBianGeng) {
            presenter.getTongguoInfo(meetId,token);
        } else {
            presenter.getBoHuiInfo(meetId, token);
        }
        // Each showLoading is paired with the closeLoading at the start of every Success and Fail
        // callback.
        showLoading();
        // Registers for JiangZheEvent and JiangZheEvent.Date posts. onDestroy unregisters the same
        // object.
        EventBus.getDefault().register(mContext);
    }

    /**
     * Shows an empty-view layout when there are no speakers. Routes taps on a row's addLWFei view
     * to onItemChildClick and long-presses to a remove confirmation.
     */
    private void initRecycler() {
        rvJangZhe.setLayoutManager(new LinearLayoutManager(mContext));
        jiangZheList = new ArrayList<>();
        jiangZheAdapter = new JiangZheAdapter(jiangZheList);
        View view = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jiangZheAdapter.setEmptyView(view);
        rvJangZhe.setAdapter(jiangZheAdapter);
        jiangZheAdapter.addChildClickViewIds(R.id.addLWFei);
        jiangZheAdapter.setOnItemChildClickListener(this);
        jiangZheAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder
                        .dismissOnTouchOutside(false)
                        .asConfirm("确定要移出该讲者吗？", "", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Removes the row at the position captured when the
                                        // long-press happened. The row is removed only after the
                                        // user confirms.
                                        jiangZheAdapter.remove(position);
                                    }
                                }, null, false)
                        .show();
                return true;
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnPutAddJZ:
                // The popup receives ptId, which is still 0 if the record has not loaded yet.
                XPopup.Builder builder = new XPopup.Builder(mContext);
                //通过XPopup.Builder构建器，创建AddJiangZhePopup
                builder
                        .dismissOnTouchOutside(false)
                        .asCustom(new AddJiangZhePopup(mContext, ptId))
                        .show();
                break;
            case R.id.btnPutBaox:
                // An empty label means no expense data has been shown or entered, so the screen
                // opens blank. Otherwise the current baoxiaoBean is passed in for editing. The
                // result comes back under BAOXIAO_CODE.
                if (TextUtils.isEmpty(btnPutBaox.getText().toString())) {
                    Intent intent = new Intent(mContext, BaoXiaoActivity.class);
                    startActivityForResult(intent, BAOXIAO_CODE);
                } else {
                    Intent intent = new Intent(mContext, BaoXiaoActivity.class);
                    intent.putExtra("baoxiao_change", baoxiaoBean);
                    startActivityForResult(intent, BAOXIAO_CODE);
                }
                break;
            case R.id.btnPutType:
                // Uses ptId from the loaded record. The answer opens MeetTypePopup in
                // Success(GetMeetTypeModel).
                presenter.getMeetType(ptId, token);
                showLoading();
                break;
            case R.id.btnPutCity:
                // Both city buttons make the same request. cityType is stored first so
                // Success(PutCityModel) knows to fill btnPutCity when it is 1 and btnPutZhiCity
                // when it is 2.
                cityType = 1;
                presenter.getCity(token);
                showLoading();
                break;
            case R.id.btnPutZhiCity:
                cityType = 2;
                presenter.getCity(token);
                showLoading();
                break;
            case R.id.btnPutData:
                chooseData();
                break;
            case R.id.btnPutStartT:
                chooseTime(btnPutStartT);
                break;
            case R.id.btnPutEndT:
                chooseTime(btnPutEndT);
                break;
            case R.id.btnPutZanType:
                // Marks the sponsor request as user-initiated, so its answer opens the picker. The
                // flag is never reset, so later sponsor answers also open it.
                isPickZanZhu = true;
                presenter.getSponsors(token);
                showLoading();
                break;
            case R.id.btnPutWendang:
                // In isBianGeng mode, picking a file is refused with a toast. Otherwise any
                // openable content of any MIME type can be picked, and the result is handled under
                // FILE_CODE.
                if (isBianGeng) {
                    showToast("本场备案已通过");
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, FILE_CODE);
                }
                break;
            case R.id.tvwendang:
                // The two labels mean a file came with the record or a file was just uploaded.
                // Both open the same viewer. Any other label text does nothing.
                if (tvwendang.getText().toString().equals("查看上传文件")) {
                    // Picks the viewer by substring match anywhere in the URL. For example,
                    // ".../a.jpg" opens the in-app image viewer, while ".../a.pdf" goes to
                    // FileSeeActivity.
                    if (baoxiaoBean.getWenjian().contains("png") || baoxiaoBean.getWenjian().contains("jpg")) {
                        new XPopup.Builder(mContext).asImageViewer(wenjImage, baoxiaoBean.getWenjian(), new ImageLoader())
                                .isShowSaveButton(false)
                                .show();
                    } else {
                        Intent intent = new Intent(mContext,FileSeeActivity.class);
                        intent.putExtra("file_url",baoxiaoBean.getWenjian());
                        startActivity(intent);
                    }
                } else if (tvwendang.getText().toString().equals("文件已更新")) {
                    if (baoxiaoBean.getWenjian().contains("png") || baoxiaoBean.getWenjian().contains("jpg")) {
                        new XPopup.Builder(mContext).asImageViewer(wenjImage, baoxiaoBean.getWenjian(), new ImageLoader())
                                .isShowSaveButton(false)
                                .show();
                    } else {
                        Intent intent = new Intent(mContext,FileSeeActivity.class);
                        intent.putExtra("file_url",baoxiaoBean.getWenjian());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btnPutTijiao:
                putBeiAn();
                break;
            case R.id.btnQuXiao:
                new XPopup.Builder(mContext)
                        .asConfirm("温馨提示", "确定要取消本场会议吗？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Runs only after the user confirms in the dialog. The
                                        // loading indicator is not shown for this request.
                                        presenter.cancelMeet(meetId, token);
                                    }
                                }, null, false)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Merges a batch of speakers by id. When the list is empty, the whole batch is added without
     * checking. Otherwise each incoming id already present is skipped with a toast. For example,
     * existing ids [3,5] and an incoming batch [5,7] give a toast for 5 and add only 7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(JiangZheEvent event) {
        if (event != null) {
            if (jiangZheAdapter.getData() == null || jiangZheAdapter.getData().size() == 0) {
                jiangZheAdapter.addData(event.getDates());
                LogUtils.d("讲者" + jiangZheAdapter.getData().size());
            } else {
                List<JiangZheEvent.Date> jiangZheLists = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                // Collects the current ids once, so each incoming speaker is checked against the
                // list as it was before this batch.
                for (int i = 0; i < jiangZheAdapter.getData().size(); i++) {
                    ids.add(jiangZheAdapter.getData().get(i).getId());
                }
                for (int i = 0; i < event.getDates().size(); i++) {
                    if (!ids.contains(event.getDates().get(i).getId())) {
                        jiangZheLists.add(event.getDates().get(i));
                    } else {
                        showToast("不可重复添加" + event.getDates().get(i).getName());
                    }
                }
                jiangZheAdapter.addData(jiangZheLists);

                LogUtils.d("讲者" + jiangZheAdapter.getData().size());
            }
        }
    }

    /**
     * Replaces every row whose id matches the posted speaker, in place, so an edited speaker
     * refreshes without changing its position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(JiangZheEvent.Date ed) {
        if (ed != null) {
            List<JiangZheEvent.Date> dates = jiangZheAdapter.getData();
            for (int i = 0; i < dates.size(); i++) {
                if (dates.get(i).getId() == ed.getId()) {
                    jiangZheAdapter.setData(i, ed);
                }
            }
            LogUtils.d("执行刷新");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mContext);
    }

    /**
     * 备案提交
     */
    private void putBeiAn() {
        String city = btnPutCity.getText().toString();
        String time = btnPutData.getText().toString();
        String startT = btnPutStartT.getText().toString();
        String endT = btnPutEndT.getText().toString();
        String didian = editPutDidian.getText().toString();
        String dizhi = editPutDiZhi.getText().toString();
        String renshu = editPutRenshu.getText().toString();
        String type = btnPutType.getText().toString();
        String beizhu = editPutBeiZhu.getText().toString();
        String zanzhu = btnPutZanType.getText().toString();
        // Sponsor ids are resolved by matching the shown name against the sponsor list, loaded
        // with the record and again by the picker, and the last match wins. Without a match,
        // zanzhuId keeps its previous value (1 at start).
        if (zanZhuBeanList != null) {
            for (int i = 0; i < zanZhuBeanList.size(); i++) {
                if (zanZhuBeanList.get(i).getName().equals(zanzhu)) {
                    zanzhuId = zanZhuBeanList.get(i).getSponsor_id();
                }
            }
        }


        List<JiangZheEvent.Date> dates = jiangZheAdapter.getData();

        // Supported city, notes, sponsor and expense data are not checked. Empty values for them
        // are sent as they are.
        if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
        } else if (TextUtils.isEmpty(time)) {
            showToast("请选择召开日期");
        } else if (TextUtils.isEmpty(startT)) {
            showToast("请选择开始时间");
        } else if (TextUtils.isEmpty(endT)) {
            showToast("请选择结束时间");
        } else if (TextUtils.isEmpty(didian)) {
            showToast("请输入会议地点");
        } else if (TextUtils.isEmpty(dizhi)) {
            showToast("请输入会议地址");
        } else if (TextUtils.isEmpty(renshu)) {
            showToast("请输入参会人数");
        } else if (TextUtils.isEmpty(type)) {
            showToast("请选择会议类型");
        } else if (dates.size() == 0) {
            showToast("请添加讲者");
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // Text parts only. The uploaded file itself is not attached here; its URL travels
            // inside the baoxiao JSON.
            builder.addFormDataPart("project_id", "" + ptId);
            builder.addFormDataPart("city_str", city);
            builder.addFormDataPart("supported_city_str", btnPutZhiCity.getText().toString());
            // The record id from the intent, sent so the server updates this record.
            builder.addFormDataPart("recode_id", "" + meetId);
            builder.addFormDataPart("start_date", time);
            builder.addFormDataPart("start_time", startT);
            builder.addFormDataPart("end_time", endT);
            builder.addFormDataPart("situs", didian);
            builder.addFormDataPart("address", dizhi);
            builder.addFormDataPart("entries_number", renshu);
            builder.addFormDataPart("leixing", type);
            // 0 or 1, taken from the radio-group listeners.
            builder.addFormDataPart("is_xshjh", "" + isXianShang);
            builder.addFormDataPart("is_djzz", "" + isDuJia);
            // The id resolved above from the shown sponsor name, or the last value if no name
            // matched.
            builder.addFormDataPart("zz_id", "" + zanzhuId);
            builder.addFormDataPart("beizhu", beizhu);
            builder.addFormDataPart("lotoken", token);
            // Joins the record's speaker ids with commas, so [4,9,12] becomes "4,9,12". An empty
            // list gives "".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < didList.size(); i++) {
                stringBuffer.append("" + didList.get(i));
                if (i < didList.size() - 1) {
                    stringBuffer.append(",");
                }
            }
            builder.addFormDataPart("did", stringBuffer.toString()); //讲者id，逗号分隔
            List<Map<String, String>> list = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                // Any speaker whose fee is not confirmed stops the whole submit with a toast, even
                // though the other parts are already built. No request is sent.
                if (dates.get(i).getIsOk() == false) {
                    showToast("请检查讲者劳务费是否更改");
                    return;
                }
                // One map per speaker with the server's field names. The value types come from the
                // Date getters.
                Map<String, String> map = new HashMap<>();
                map.put("id", "" + dates.get(i).getId());
                map.put("jiangzhe_name", dates.get(i).getName());
                map.put("job", dates.get(i).getJob());
                map.put("position", dates.get(i).getPos());
                map.put("bankcard", dates.get(i).getKahao());
                map.put("money", dates.get(i).getMoney());
                map.put("cdcard", dates.get(i).getShenfenz());
                map.put("kaihu", dates.get(i).getKaihuhang());
                map.put("mobile", dates.get(i).getShouji());
                list.add(map);
            }

            // Gson turns the speaker list and the expense object into JSON strings, which are sent
            // as plain text form fields.
            Gson gson = new Gson();
            String jiangzheJson = gson.toJson(list);
            String baoxiaoJson = gson.toJson(baoxiaoBean);
            builder.addFormDataPart("jiangzhe", jiangzheJson);
            builder.addFormDataPart("baoxiao", baoxiaoJson);
            LogUtils.d("讲者" + jiangzheJson);
            LogUtils.d("报销" + baoxiaoJson);
            // The endpoint depends on the mode fixed in initVorD.
            if (isBianGeng) {
                presenter.biangengPut(builder.build());
            } else {
                presenter.bohuiPut(builder.build());
            }
            showLoading();
        }

    }

    /**
     * 选择日期
     */
    private void chooseData() {
        // 默认日期为当前日期
        final Calendar calendar = Calendar.getInstance();//取得当前时间的年月日
        DatePickerDialog date = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. Parts are not zero-padded,
                        // so the fifth day of the first month gives "<year>/1/5".
                        String dt = year + "/" + (month + 1) + "/" + dayOfMonth;
                        btnPutData.setText(dt);  //点了确定后 设定选择好的日期
                    }
                },
                calendar.get(Calendar.YEAR),   //显示的 当前的年
                calendar.get(Calendar.MONTH),  //显示的 当前的月
                calendar.get(Calendar.DAY_OF_MONTH)); //当前日
        date.show();
    }

    /**
     * 选择时间
     */
    private void chooseTime(TextView view) {
        // Opens at the current time, in 24-hour form. The listener writes into whichever TextView
        // was passed, start or end. No check makes the end come after the start.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {

                //设置TextView的值显示时间
                String tv = (hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay) +
                        ":" +
                        (minute < 10 ? "0" + minute : "" + minute);
                view.setText(tv);

            }
        },
                hour,    //小时
                minute,  //分钟
                true);   //表示是否24小时
        timePickerDialog.show();

    }

    /**
     * Keeps isXianShang and isDuJia in step with the radio groups: the Off button maps to 0 and
     * the On button to 1. Any other checked id leaves the value as it was.
     */
    private void setMoRenRg() {
        rgPutXianshang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbPutXOff:
                        isXianShang = 0;
                        break;
                    case R.id.rbPutXOn:
                        isXianShang = 1;
                        break;
                    default:
                        break;
                }
            }
        });
        rgPutDujia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbPutDOff:
                        isDuJia = 0;
                        break;
                    case R.id.rbPutDOn:
                        isDuJia = 1;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void Success(BeiAnInfoModel model) {
        closeLoading();
        BeiAnInfoModel.DataBean dataBean = model.getData();

        // ptId is captured here. Until this runs, the type lookup and the speaker popup use 0.
        ptId = dataBean.getProject_id();
        btnPutType.setText(dataBean.getLeixing());
        btnPutData.setText(dataBean.getStart_date());
        btnPutStartT.setText(dataBean.getStart_time());
        btnPutEndT.setText(dataBean.getEnd_time());
        btnPutCity.setText(dataBean.getCity());
        editPutDidian.setText(dataBean.getSitus());
        editPutDiZhi.setText(dataBean.getAddress());
        editPutRenshu.setText(dataBean.getEntries_number());
        tvBohui.setText(dataBean.getBohuiyuanyin());

        // check() fires the listeners set up in setMoRenRg, which set isXianShang and isDuJia. Any
        // nonzero value maps to the On button.
        if (dataBean.getIs_xshjh() == 0) {
            rgPutXianshang.check(R.id.rbPutXOff);
        } else {
            rgPutXianshang.check(R.id.rbPutXOn);
        }
        if (dataBean.getIs_djzz() == 0) {
            rgPutDujia.check(R.id.rbPutDOff);
        } else {
            rgPutDujia.check(R.id.rbPutDOn);
        }

        if (dataBean.getIs_xshjh() == 0) {
            rgPutXianshang.check(R.id.rbPutXOff);
        } else {
            rgPutXianshang.check(R.id.rbPutXOn);
        }
        if (dataBean.getIs_djzz() == 0) {
            rgPutDujia.check(R.id.rbPutDOff);
        } else {
            rgPutDujia.check(R.id.rbPutDOn);
        }
        // Only the sponsor name is shown. putBeiAn turns it back into an id by matching it against
        // zanZhuBeanList.
        btnPutZanType.setText(dataBean.getZz());
        // The record names its sponsor only: the list gives its id, quietly.
        presenter.getSponsors(token);
        btnPutZhiCity.setText(dataBean.getSupported_city());

        // The expense labels change only for non-empty fields. Those labels are what widgetClick
        // checks to decide whether to pass the bean on and whether to open the file viewer.
        if (dataBean.getBaoxiao() != null) {
            baoxiaoBean = dataBean.getBaoxiao();
            if (!TextUtils.isEmpty(baoxiaoBean.getName())) {
                btnPutBaox.setText("查看报销内容");
            }
            if (!TextUtils.isEmpty(baoxiaoBean.getWenjian())) {
                tvwendang.setText("查看上传文件");
            }
        }
        editPutBeiZhu.setText(dataBean.getBeizhu());

        // Copies only id, name, job and position into each row. Each id is also added to didList,
        // which becomes the "did" field.
        if (dataBean.getJiangzhe() != null) {
            List<BeiAnInfoModel.DataBean.JiangzheBean> jiangzheBeans = dataBean.getJiangzhe();
            for (int i = 0; i < jiangzheBeans.size(); i++) {
                BeiAnInfoModel.DataBean.JiangzheBean bean = jiangzheBeans.get(i);
                didList.add(bean.getId());
                JiangZheEvent.Date date = new JiangZheEvent.Date();
                date.setId(bean.getId());
                date.setName(bean.getJiangzhe_name());
                date.setJob(bean.getJob());
                date.setPos(bean.getPosition());
                jiangZheList.add(date);
            }
            jiangZheAdapter.setList(jiangZheList);
        }


    }

    /**
     * MeetTypePopup receives btnPutType so it can write the chosen type there. A null list shows a
     * "no data" toast instead.
     */
    @Override
    public void Success(GetMeetTypeModel model) {
        closeLoading();
        if (model.getData() != null) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder
                    .asCustom(new MeetTypePopup(mContext, btnPutType, model.getData()))
                    .show();
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * The target field is chosen from cityType, which the last city button click set.
     */
    @Override
    public void Success(PutCityModel model) {
        closeLoading();
        final TextView view = cityType == 1 ? btnPutCity : btnPutZhiCity;
        if (model.getData() != null) {
            //省份
            List<CustomCityData> list = new ArrayList<>();
            for (int i = 0; i < model.getData().size(); i++) {
                PutCityModel.DataBean gData = model.getData().get(i);
                CustomCityData customCityData = new CustomCityData("" + gData.getR_id(), gData.getName()); //第一个参数是省份Id 第二个是省份
                //城市
                List<CustomCityData> cityList = new ArrayList<>();
                for (int j = 0; j < gData.getNodes().size(); j++) {
                    PutCityModel.DataBean.NodesBean cData = gData.getNodes().get(j);
                    CustomCityData cityData = new CustomCityData("" + cData.getR_id(), cData.getName());
                    cityList.add(cityData);
                }

                customCityData.setList(cityList);

                list.add(customCityData);
            }
            //自定义区域数据设置
            CustomConfig customConfig = new CustomConfig.Builder()
                    .title("选择城市")
                    .titleTextSize(14)
                    .titleTextColor("#3E4A52")
                    .visibleItemsCount(7)
                    .titleTextSize(14)
                    .confirTextColor("#1694E4")
                    .confirmTextSize(12)
                    .cancelTextSize(12)
                    .showBackground(true)
                    .drawShadows(false)
                    .setLineColor("#1694E4")
                    .setCityData(list)  //数据源
                    .setCityWheelType(CustomConfig.WheelType.PRO_CITY)//设置级别
                    .provinceCyclic(false)  //省份滚轮是否可以循环滚动
                    .cityCyclic(true)  //城市滚轮是否可以循环滚动
                    .build();
            CustomCityPicker customCityPicker = new CustomCityPicker(this);
            customCityPicker.setCustomConfig(customConfig);  //添加数据源
            customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                @Override
                public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                    // Only the city name is written to the field, and the province is dropped. A
                    // missing province or city clears the field.
                    if (province == null || city == null) {
                        view.setText("");
                    } else {
                        view.setText(city.getName());
                    }
                }
            });
            customCityPicker.showCityPicker();
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * Always stores the list, even when it is null, for putBeiAn's name-to-id lookup. The popup
     * opens only after a user click has set isPickZanZhu.
     */
    @Override
    public void Success(SponsorsModel model) {
        closeLoading();
        zanZhuBeanList = model.getData();
        if (model.getData() != null && isPickZanZhu) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder
                    .asCustom(new SponsorsPopup(mContext, btnPutZanType, zanZhuBeanList))
                    .show();
        }
    }

    /**
     * Handles answers that carry only a message: it shows the message, opens MainActivity and
     * closes this screen.
     */
    @Override
    public void Success(String string) {
        closeLoading();
        showToast(string);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * The stored URL is a fixed prefix plus the name the server returns. Storing it in baoxiaoBean
     * means it is sent in the baoxiao JSON on the next submit, and the new label lets tvwendang
     * open it.
     */
    @Override
    public void Success(FileModel fileModel, String string) {
        closeLoading();
        String url = "http://files.example/" + fileModel.getData();
        baoxiaoBean.setWenjian(url);
        tvwendang.setText("文件已更新");
        showToast(string);
    }

    /**
     * Every failed request ends the loading indicator and shows the server's message.
     */
    @Override
    public void Fail(String string) {
        closeLoading();
        showToast(string);
    }


    /**
     * Only the addLWFei view is registered for child clicks, so this always opens the fee screen
     * for the tapped speaker. IS_CHANGE is set only for speakers whose fee is not confirmed. The
     * result returns under JIANGZHE_CODE.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, ServiceFeeActivity.class);
        intent.putExtra(ServiceFeeActivity.DATE, jiangZheAdapter.getData().get(position));
        if (jiangZheAdapter.getData().get(position).getIsOk() == false) {
            intent.putExtra(ServiceFeeActivity.IS_CHANGE, true);
        }
        intent.putExtra(ServiceFeeActivity.MEET_ID, meetId);
        startActivityForResult(intent, JIANGZHE_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or have no data are ignored for every request code.
        if (requestCode == FILE_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // Converts the content Uri to a filesystem path so the file can go into the body. It
            // is sent under the "image" part with its own name, and the response arrives in
            // Success(FileModel, String).
            fileUrl = Uri2PathUtil.getRealPathFromUri(mContext, uri);
            LogUtils.d(fileUrl);
            File file = new File(fileUrl);
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            builder.addFormDataPart("image", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
            builder.addFormDataPart("lotoken", token);
            presenter.fileUpload(builder.build());
            showLoading();
        } else if (requestCode == BAOXIAO_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Copies the fields returned by BaoXiaoActivity into baoxiaoBean. Its file URL is left
            // unchanged.
            String name = data.getStringExtra("beian_name");
            String money = data.getStringExtra("beian_money");
            String kahao = data.getStringExtra("beian_kahao");
            String kaihu = data.getStringExtra("beian_kaihuh");
            String shenfenz = data.getStringExtra("beian_shenfenz");
            String shouji = data.getStringExtra("beian_shouji");
            LogUtils.d("姓名" + name + "金额" + money + "卡号" + kahao + "开户行" + kaihu + "身份证" + shenfenz + "手机" + shouji);
            btnPutBaox.setText("已修改报销信息");
            baoxiaoBean.setName(name);
            baoxiaoBean.setMoney(money);
            baoxiaoBean.setBankcard(kahao);
            baoxiaoBean.setCdcard(shenfenz);
            baoxiaoBean.setKaihu(kaihu);
            baoxiaoBean.setMobile(shouji);
        } else if (requestCode == JIANGZHE_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            //获取劳务费 并对列表刷新
            JiangZheEvent.Date date = (JiangZheEvent.Date) data.getSerializableExtra("jiangzhe_change");
            List<JiangZheEvent.Date> dates = jiangZheAdapter.getData();
            for (int i = 0; i < dates.size(); i++) {
                if (dates.get(i).getId() == date.getId()) {
                    jiangZheAdapter.setData(i, date); //根据索引去替换对应位置的
                }
            }

        }

    }
}
