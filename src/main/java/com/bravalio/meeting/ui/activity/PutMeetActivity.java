/*
 * Collects a meeting filing for one project and sends it through PutMeetPresenter as a multipart
 * form, either as a draft (putSave) or as a final submission (putMeet). The city, meeting-type and
 * sponsor pickers first ask the presenter for their lists. The presenter answers through the
 * Success overloads, which close the loading indicator and open the matching popup. Speakers
 * arrive over EventBus and live in the adapter's list; reimbursement details from BaoXiaoActivity
 * and an uploaded document's path are kept in baoxiaoBean and filePath. When opened from a to-do
 * entry, the saved filing is fetched and written back into the form, and after a successful submit
 * the user may add the meeting to the system calendar.
 */
package com.bravalio.meeting.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.JiangZheEvent;
import com.bravalio.meeting.net.contract.PutMeetContract;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.MeetBeiAnDBInfoModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;
import com.bravalio.meeting.net.presenter.PutMeetPresenter;
import com.bravalio.meeting.ui.adapter.JiangZheAdapter;
import com.bravalio.meeting.ui.popu.AddJiangZhePopup;
import com.bravalio.meeting.ui.popu.MeetTypePopup;
import com.bravalio.meeting.ui.popu.SponsorsPopup;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.StringUtils;
import com.bravalio.meeting.utils.Uri2PathUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 提交会议会记
 */
public class PutMeetActivity extends BaseActivity implements OnItemChildClickListener, PutMeetContract.View {

    /**
     * Intent extra keys through which a caller passes the project id, title and contract number;
     * setInfo reads them, and ptId falls back to 0 when its extra is absent.
     */
    public static final String PT_ID = "pt_id";
    public static final String PT_TITLE = "pt_title";
    public static final String PT_NUMBER = "pt_number";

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
    @BindView(R.id.rbPutXOn)
    RadioButton rbPutXOn;
    @BindView(R.id.rbPutXOff)
    RadioButton rbPutXOff;
    @BindView(R.id.rgPutXianshang)
    RadioGroup rgPutXianshang;
    @BindView(R.id.rbPutDOn)
    RadioButton rbPutDOn;
    @BindView(R.id.rbPutDOff)
    RadioButton rbPutDOff;
    @BindView(R.id.rgPutDujia)
    RadioGroup rgPutDujia;
    @BindView(R.id.editPutBeiZhu)
    EditText editPutBeiZhu;
    @BindView(R.id.btnPutAddJZ)
    TextView btnPutAddJZ;
    @BindView(R.id.rvJangZhe)
    RecyclerView rvJangZhe;
    @BindView(R.id.btnPutBaox)
    TextView btnPutBaox;
    @BindView(R.id.btnPutSend)
    TextView btnPutSend;
    @BindView(R.id.btnPutZanType)
    TextView btnPutZanType;
    @BindView(R.id.btnPutWendang)
    ImageView btnPutWendang;
    @BindView(R.id.tvwendang)
    TextView tvwendang;
    @BindView(R.id.btnPutZhiCity)
    TextView btnPutZhiCity;
    @BindView(R.id.wenjImage)
    ImageView wenjImage;
    @BindView(R.id.btnPutSave)
    TextView btnPutSave;

    private PutMeetPresenter presenter;
    private JiangZheAdapter jiangZheAdapter;
    /**
     * Backing list handed to jiangZheAdapter in initRecycler; the draft loader appends to it
     * directly before calling setList.
     */
    private List<JiangZheEvent.Date> jiangZheList;

    /**
     * Filing record id, read only in to-do mode. putSave always sends it, so a fresh form posts 0,
     * while putMeet sends it only in to-do mode.
     */
    private int recodeId;
    /**
     * startDate, startTime, endTime and dizhi are refreshed from the form only by putSave and
     * putMeet. The calendar insert in onRequestPermissionsResult reads these copies, so it shows
     * the values last sent.
     */
    private String name, phone, token, dizhi, startDate, startTime, endTime;
    /**
     * Sponsor list from the last getSponsors answer. putSave and putMeet search it by the
     * displayed sponsor name to find zanzhuId, and leave the id unchanged while the list is null.
     */
    private List<SponsorsModel.DataBean> zanZhuBeanList;
    private int ptId = 0;
    private String ptTitle = "";
    private String ptNumber = "";
    /**
     * Request codes that let onActivityResult tell the document picker apart from BaoXiaoActivity.
     */
    private final int FILE_CODE = 1001;
    private final int BAOXIAO_CODE = 1002;
    /**
     * 1 sends the picked city to btnPutCity and 2 sends it to btnPutZhiCity; it is set just before
     * each getCity request and read in Success(PutCityModel).
     */
    private int cityType;    //城市类型
    /**
     * Remote path of the attached document. It stays empty until an upload succeeds or a draft
     * supplies one, and tvwendang uses it to choose between the image viewer and FileSeeActivity.
     */
    private String filePath = "";
    /**
     * 0 or 1 flags mirroring the two radio groups. Both start at 0 to match the Off buttons
     * checked in setMoRenRg, and they are sent as is_xshjh and is_djzz.
     */
    private int isXianShang = 0;
    private int isDuJia = 0;
    /**
     * Sent as zz_id; it starts at 1 and changes only when a sponsor name in zanZhuBeanList matches
     * the button text.
     */
    private int zanzhuId = 1;   //赞助会id
    /**
     * True when opened from a filing to-do. It makes setInfo load the saved filing and makes
     * putMeet send panduan 1 together with recode_id.
     */
    private boolean isDaiBan = false;
    /**
     * Only the sponsor button sets it. While it is false, Success(SponsorsModel) just stores the
     * list, as happens for the lookup started by the draft loader.
     */
    private boolean isPickZanZhu = false;   //赞助会列表是否由选择按钮请求

    /**
     * Reimbursement data shared across the screen. It is filled from BaoXiaoActivity results, the
     * uploaded file and a loaded draft, handed back to BaoXiaoActivity under baoxiao_change, and
     * serialised by Gson into the baoxiao part of both requests.
     */
    private BeiAnInfoModel.DataBean.BaoxiaoBean baoxiaoBean;


    @Override
    protected int setLayout() {
        return R.layout.activity_put_meet;
    }

    /**
     * Wires the clickable views to this activity, then runs setInfo, setMoRenRg and initRecycler.
     * setInfo may call presenter, so initPresenter has to have run first. The EventBus
     * registration lets the two event methods receive speaker events, and onDestroy undoes it.
     */
    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议备案提交");
        baseBtnBack.setOnClickListener(this);
        btnPutAddJZ.setOnClickListener(this);
        btnPutBaox.setOnClickListener(this);
        btnPutData.setOnClickListener(this);
        btnPutStartT.setOnClickListener(this);
        btnPutEndT.setOnClickListener(this);
        btnPutType.setOnClickListener(this);
        btnPutCity.setOnClickListener(this);
        btnPutZanType.setOnClickListener(this);
        btnPutZhiCity.setOnClickListener(this);
        btnPutWendang.setOnClickListener(this);
        btnPutSend.setOnClickListener(this);
        btnPutSave.setOnClickListener(this);
        tvwendang.setOnClickListener(this);
        setInfo();
        setMoRenRg();
        initRecycler();
        EventBus.getDefault().register(mContext);
        baoxiaoBean = new BeiAnInfoModel.DataBean.BaoxiaoBean();
        btnPutZhiCity.setText("北京市");
        btnPutZanType.setText("基金会");
    }

    /**
     * The presenter is built with this activity as its PutMeetContract.View, which receives the
     * Success and Fail answers below.
     */
    @Override
    protected void initPresenter() {
        presenter = new PutMeetPresenter(this);
    }

    /**
     * 设置信息
     */
    private void setInfo() {
        //获取用户个人信息
        name = (String) SharedPreferencesUtils.getData("login_name", "");
        phone = (String) SharedPreferencesUtils.getData("login_mobile", "");
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        //获取项目id title 编号
        ptId = getIntent().getIntExtra(PT_ID, 0);
        ptTitle = getIntent().getStringExtra(PT_TITLE);
        ptNumber = getIntent().getStringExtra(PT_NUMBER);
        tvProject.setText(ptTitle);
        tvNumber.setText("合同号：" + ptNumber);
        tvName.setText("申请人：" + name);
        tvPhone.setText("申请人手机：" + phone);
        // The application time is the device clock at opening, shown as year/month/day hour:minute
        // in 24-hour form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(System.currentTimeMillis());
        tvTime.setText("申请时间：" + dateFormat.format(date));
        //备案信息待办跳过来的判断值
        isDaiBan = getIntent().getBooleanExtra("beian_info_go",false);
        // In to-do mode the saved filing is fetched; its answer arrives in
        // Success(MeetBeiAnDBInfoModel), which fills the form and closes the loading indicator.
        if (isDaiBan){
            recodeId = getIntent().getIntExtra("beian_info_id",0);
            presenter.getBeiAnDaiBanInfo(recodeId,token);
            showLoading();
        }
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        rvJangZhe.setLayoutManager(new LinearLayoutManager(mContext));
        jiangZheList = new ArrayList<>();
        jiangZheAdapter = new JiangZheAdapter(jiangZheList);
        // Layout shown in place of rows while the speaker list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jiangZheAdapter.setEmptyView(inflate);
        rvJangZhe.setAdapter(jiangZheAdapter);
        // Only the labour-fee view in a row reports child clicks, which land in onItemChildClick.
        jiangZheAdapter.addChildClickViewIds(R.id.addLWFei);
        jiangZheAdapter.setOnItemChildClickListener(this);
        jiangZheAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal waits for confirmation; position is the row index captured at the moment
                // of the long press.
                new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                        .asConfirm("确定要移出该讲者吗？", "", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                jiangZheAdapter.remove(position);
                            }
                        }, null, false).show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        // Pickers that need server data set any needed state, fire a presenter request and show
        // loading; the popup opens later from the matching Success overload, or Fail reports the
        // error.
        switch (v.getId()) {
            case R.id.baseBtnBack:  //返回
                exit();
                break;
            case R.id.btnPutCity:  //举办城市
                // cityType must be set before the request so that Success(PutCityModel) writes
                // into the host-city field.
                cityType = 1;
                presenter.getCity(token);
                showLoading();
                break;
            case R.id.btnPutData:  //日期
                chooseData();
                break;
            case R.id.btnPutStartT:  //开始时间
                chooseTime(btnPutStartT);
                break;
            case R.id.btnPutEndT:  //结束时间
                chooseTime(btnPutEndT);
                break;
            case R.id.btnPutType:  //会议类型
                presenter.getMeetType(ptId, token);
                showLoading();
                break;
            case R.id.btnPutAddJZ:  //添加讲者
                // The speaker popup is given ptId and cannot be dismissed by tapping outside it.
                new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                        .asCustom(new AddJiangZhePopup(mContext, ptId))
                        .show();
                break;
            case R.id.btnPutBaox:  //报销
                // The current baoxiaoBean goes along under baoxiao_change; the result comes back
                // to onActivityResult under BAOXIAO_CODE.
                Intent intent = new Intent(mContext, BaoXiaoActivity.class);
                intent.putExtra("baoxiao_change",baoxiaoBean);
                startActivityForResult(intent, BAOXIAO_CODE);
                break;
            case R.id.btnPutSend:  //提交
                putMeet();
                break;
            case R.id.btnPutZanType:  //赞助会
                isPickZanZhu = true;
                presenter.getSponsors(token);
                showLoading();
                break;
            case R.id.btnPutWendang:  //上传文档
                // Any openable content type is offered; the chosen uri is uploaded in
                // onActivityResult under FILE_CODE.
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                pickIntent.setType("*/*");
                startActivityForResult(pickIntent, FILE_CODE);
                break;
            case R.id.tvwendang:  //查看文件
                // The label doubles as the state flag: it carries the view-file text only after an
                // upload or a loaded draft has set filePath.
                if (tvwendang.getText().toString().equals("查看文件")) {
                    // The type is judged by substring, so any path containing png or jpg opens in
                    // the image viewer anchored on wenjImage; anything else goes to
                    // FileSeeActivity by url.
                    if (filePath.contains("png") || filePath.contains("jpg")) {
                        new XPopup.Builder(mContext)
                                .asImageViewer(wenjImage, filePath, new ImageLoader())
                                .isShowSaveButton(false)
                                .show();
                    } else {
                        Intent intFile = new Intent(mContext, FileSeeActivity.class);
                        intFile.putExtra("file_url", filePath);
                        startActivity(intFile);
                    }
                } else {
                    showToast("请上传文件");
                }
                break;
            case R.id.btnPutSave:  //保存到待发
                putSave();
                break;
            case R.id.btnPutZhiCity:  //支持城市
                // cityType 2 routes the picked city into the supported-city field.
                cityType = 2;
                presenter.getCity(token);
                showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit confirmation instead of finishing at once; the method returns true
        // for every key code.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键
            exit();
        }
        return true;   //已处理
    }

    /**
     * 询问是否要退出
     */
    private void exit() {
        // finish() runs only on confirm; the cancel listener does nothing, so the form stays as
        // filled.
        new XPopup.Builder(mContext).asConfirm("温馨提示", "直接退出，之前填写的都会丢失，确定要返回吗？如已填写信息建议保存到待发！",
                "", "继续退出", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, true).show();
    }

    /**
     * 保存备案信息
     */
    private void putSave() {
        // Draft save. Only the date, both times and the address are required, and every other
        // field is sent as it stands, possibly empty.
        String cityName = btnPutCity.getText().toString();
        startDate = btnPutData.getText().toString();
        startTime = btnPutStartT.getText().toString();
        endTime = btnPutEndT.getText().toString();
        String situs = editPutDidian.getText().toString();
        dizhi = editPutDiZhi.getText().toString();
        String renshu = editPutRenshu.getText().toString();
        String type = btnPutType.getText().toString();
        String beiZhu = editPutBeiZhu.getText().toString();
        String zanName = btnPutZanType.getText().toString();
        // The last sponsor whose name equals the button text wins. With no list or no match,
        // zanzhuId keeps its previous value, 1 at first. Example: ids 3 and 7 named A and B with
        // the button showing B give zanzhuId 7.
        if (zanZhuBeanList != null) {
            for (int i = 0; i < zanZhuBeanList.size(); i++) {
                if (zanZhuBeanList.get(i).getName().equals(zanName)) {
                    zanzhuId = zanZhuBeanList.get(i).getSponsor_id();
                }
            }
        }

        // The draft check covers only these four values; an empty city, place or speaker list
        // still saves.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) ||
                TextUtils.isEmpty(dizhi)) {
            showToast("基本信息(日期，时间，地址)不能为空");
            return;
        }

        // Numbers become text by appending an empty string, so ptId 12 is sent as the part value
        // 12.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("project_id", ptId + "");
        builder.addFormDataPart("city_str", cityName);
        builder.addFormDataPart("supported_city_str", btnPutZhiCity.getText().toString());   //支持城市
        builder.addFormDataPart("start_date", startDate);
        builder.addFormDataPart("start_time", startTime);
        builder.addFormDataPart("end_time", endTime);
        builder.addFormDataPart("situs", situs);
        builder.addFormDataPart("address", dizhi);
        builder.addFormDataPart("entries_number", renshu);
        builder.addFormDataPart("leixing", type);
        builder.addFormDataPart("is_xshjh", isXianShang + "");
        builder.addFormDataPart("is_djzz", isDuJia + "");
        builder.addFormDataPart("zz_id", zanzhuId + "");
        builder.addFormDataPart("beizhu", beiZhu);
        builder.addFormDataPart("lotoken", token);
        builder.addFormDataPart("recode_id", recodeId + "");  //项目id
        //上传listm
        List<JiangZheEvent.Date> data = jiangZheAdapter.getData();
        // Unlike putMeet, every speaker is sent here whether or not getIsOk is true, so a draft
        // can hold speakers whose fee step is not done.
        List<Map> jiangZheMap = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("id", data.get(i).getId() + "");
                map.put("jiangzhe_name", data.get(i).getName());    //讲者名字
                map.put("job", data.get(i).getJob());      //职称
                map.put("position", data.get(i).getPos());  //入会职务
                map.put("bankcard", data.get(i).getKahao());   //卡号
                map.put("money", data.get(i).getMoney());   //金额
                map.put("cdcard", data.get(i).getShenfenz());  //身份证
                map.put("cdcard", data.get(i).getShenfenz());
                map.put("kaihu", data.get(i).getKaihuhang());   //开户行
                map.put("mobile", data.get(i).getShouji());   //手机
                jiangZheMap.add(map);
            }
        }
        // Speakers and reimbursement travel as JSON strings inside form parts; an empty speaker
        // list becomes the JSON array [].
        Gson gson = new Gson();
        String jiangZhe = gson.toJson(jiangZheMap);
        String baoxiao = gson.toJson(baoxiaoBean);
        builder.addFormDataPart("jiangzhe", jiangZhe);
        builder.addFormDataPart("baoxiao", baoxiao);
        LogUtils.d("讲者" + jiangZhe);
        LogUtils.d("报销" + baoxiao);
        // The answer arrives through a Success overload or Fail, and each of them closes the
        // loading indicator.
        presenter.saveMeet(builder.build());
        showLoading();
    }

    /**
     * 提交
     */
    private void putMeet() {
        // Final submission. The checks run in on-screen order and stop at the first missing value
        // with its own toast; speakers must be present, and each one must pass getIsOk.
        String cityName = btnPutCity.getText().toString();
        startDate = btnPutData.getText().toString();
        startTime = btnPutStartT.getText().toString();
        endTime = btnPutEndT.getText().toString();
        String situs = editPutDidian.getText().toString();
        dizhi = editPutDiZhi.getText().toString();
        String renshu = editPutRenshu.getText().toString();
        String type = btnPutType.getText().toString();
        String beiZhu = editPutBeiZhu.getText().toString();
        String zanName = btnPutZanType.getText().toString();
        if (zanZhuBeanList != null) {
            for (int i = 0; i < zanZhuBeanList.size(); i++) {
                if (zanZhuBeanList.get(i).getName().equals(zanName)) {
                    zanzhuId = zanZhuBeanList.get(i).getSponsor_id();
                }
            }
        }
        // Read once so that the empty-speaker check and the upload loop below see the same list.
        List<JiangZheEvent.Date> data = jiangZheAdapter.getData();
        if (TextUtils.isEmpty(cityName)) {
            showToast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(startDate)) {
            showToast("请选择召开日期");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(situs)) {
            showToast("请输入会议地点");
            return;
        }
        if (TextUtils.isEmpty(dizhi)) {
            showToast("请输入会议地址");
            return;
        }
        if (TextUtils.isEmpty(renshu)) {
            showToast("请输入参会人数");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            showToast("请选择会议类型");
            return;
        }
        // A list with no rows stops here, before any form part is built.
        if (data.size() == 0) {
            showToast("请添加讲者");
            return;
        }


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("project_id", ptId + "");
        builder.addFormDataPart("city_str", cityName);
        builder.addFormDataPart("supported_city_str", btnPutZhiCity.getText().toString());   //支持城市
        // panduan 1 is paired with recode_id for a resubmitted to-do filing; panduan 2 is sent
        // alone for a new filing.
        if (isDaiBan){
            builder.addFormDataPart("panduan","1");  //为了判断是不是备案审核后的待办
            builder.addFormDataPart("recode_id", recodeId + "");   //说明是备案信息审核后的待办提交
            LogUtils.d("判断值1..."+"  项目id"+recodeId);
        }else {
            builder.addFormDataPart("panduan","2");  //为了判断是不是备案审核后的待办
            LogUtils.d("判断值2");
        }
        builder.addFormDataPart("start_date", startDate);
        builder.addFormDataPart("start_time", startTime);
        builder.addFormDataPart("end_time", endTime);
        builder.addFormDataPart("situs", situs);
        builder.addFormDataPart("address", dizhi);
        builder.addFormDataPart("entries_number", renshu);
        builder.addFormDataPart("leixing", type);
        builder.addFormDataPart("is_xshjh", isXianShang + "");
        builder.addFormDataPart("is_djzz", isDuJia + "");
        builder.addFormDataPart("zz_id", zanzhuId + "");
        builder.addFormDataPart("beizhu", beiZhu);
        builder.addFormDataPart("lotoken", token);
        //上传listm
        List<Map> jiangZheMap = new ArrayList<>();
        // The first speaker whose getIsOk is false aborts the whole submission, even though the
        // form parts are already built, so nothing is sent. With three speakers and the second not
        // ready, no request goes out.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsOk()) {
                Map<String, String> map = new HashMap<>();
                map.put("id", data.get(i).getId() + "");
                map.put("jiangzhe_name", data.get(i).getName());    //讲者名字
                map.put("job", data.get(i).getJob());      //职称
                map.put("position", data.get(i).getPos());  //入会职务
                map.put("bankcard", data.get(i).getKahao());   //卡号
                map.put("money", data.get(i).getMoney());   //金额
                map.put("cdcard", data.get(i).getShenfenz());  //身份证
                map.put("kaihu", data.get(i).getKaihuhang());   //开户行
                map.put("mobile", data.get(i).getShouji());   //手机
                jiangZheMap.add(map);
            } else {
                showToast("请添加讲者劳务费");
                return;
            }
        }
        Gson gson = new Gson();
        String jiangZhe = gson.toJson(jiangZheMap);
        String baoxiao = gson.toJson(baoxiaoBean);
        builder.addFormDataPart("jiangzhe", jiangZhe);
        builder.addFormDataPart("baoxiao", baoxiao);
        LogUtils.d("讲者" + jiangZhe);
        LogUtils.d("报销" + baoxiao);
        presenter.createMeet(builder.build());
        showLoading();
    }

    /**
     * Merges a batch of speakers into the list on the main thread. An empty list takes the batch
     * whole. Otherwise ids already shown are skipped with a toast per name and the rest are
     * appended. Example: rows 4 and 9 plus a batch of 9 and 11 add only 11 and warn about 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(JiangZheEvent event) {
        if (event != null) {
            if (jiangZheAdapter.getData() == null || jiangZheAdapter.getData().size() == 0) {
                jiangZheAdapter.addData(event.getDates());
                LogUtils.d("讲者" + jiangZheAdapter.getData().size());
            } else {
                List<Integer> jzList = new ArrayList<>();
                List<JiangZheEvent.Date> lsit = new ArrayList<>();
                for (int i = 0; i < jiangZheAdapter.getData().size(); i++) {
                    jzList.add(jiangZheAdapter.getData().get(i).getId());
                }
                for (int j = 0; j < event.getDates().size(); j++) {
                    if (!jzList.contains(event.getDates().get(j).getId())) {
                        lsit.add(event.getDates().get(j));
                    } else {
                        showToast("不可重复添加" + event.getDates().get(j).getName());
                    }
                }
                jiangZheAdapter.addData(lsit);
                LogUtils.d("讲者" + jiangZheAdapter.getData().size());
            }
        }
    }

    /**
     * Replaces every row whose id equals the incoming speaker's id with that object; an unknown id
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(JiangZheEvent.Date date) {
        if (date != null) {
            List<JiangZheEvent.Date> data = jiangZheAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == date.getId()) {
                    jiangZheAdapter.setData(i, date);
                }
            }
            LogUtils.d("执行刷新");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to balance the registration in initVorD, so events stop
        // reaching a finished screen.
        super.onDestroy();
        EventBus.getDefault().unregister(mContext);
    }

    /**
     * 选择日期
     */
    private void chooseData() {
        // Opens on today's date. The dialog's month is zero-based, so the third day of the first
        // month is written as year/1/3, with no zero padding.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(PutMeetActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String s = year + "/" + (month + 1) + "/" + dayOfMonth;
                        btnPutData.setText(s);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * 选择时间
     */
    private void chooseTime(TextView tvTime) {
        // Opens at the current time in 24-hour mode and writes into the field passed in, which
        // hides the tvTime field. Hours and minutes are padded to two digits, so 9 and 5 give
        // 09:05.
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(PutMeetActivity.this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        String sh = "";
                        if (hourOfDay < 10) {
                            sh = "0" + hourOfDay;
                        } else {
                            sh = "" + hourOfDay;
                        }
                        String sm = "";
                        if (minute < 10) {
                            sm = "0" + minute;
                        } else {
                            sm = "" + minute;
                        }
                        String s = sh + ":" + sm;
                        tvTime.setText(s);
                    }
                }, h, min, true);
        dialog.show();
    }


    /**
     * 设置默认单选按钮
     */
    private void setMoRenRg() {
        // The Off buttons are checked before the listeners exist, matching the initial 0 of both
        // flags; later check calls, including those from the draft loader, go through the
        // listeners.
        rgPutXianshang.check(R.id.rbPutXOff);
        rgPutXianshang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbPutXOn:
                        isXianShang = 1;
                        break;
                    case R.id.rbPutXOff:
                        isXianShang = 0;
                        break;
                    default:
                        break;
                }
            }
        });

        rgPutDujia.check(R.id.rbPutDOff);
        rgPutDujia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbPutDOn:
                        isDuJia = 1;
                        break;
                    case R.id.rbPutDOff:
                        isDuJia = 0;
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.addLWFei:  //讲者劳务费：
                // The speaker at the tapped position is passed under ServiceFeeActivity.DATE; no
                // result is awaited here.
                Intent intent = new Intent(mContext, ServiceFeeActivity.class);
                JiangZheEvent.Date date = jiangZheAdapter.getData().get(position);
                intent.putExtra(ServiceFeeActivity.DATE, date);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 申请存储读写权限
     */
    private void addRiCheng() {
        // Already granted: EasyPermissions asks nobody, so no result would come back.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
            return;
        }
        // Request code 0 marks this request; the system's answer comes back to
        // onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, "本应用需要以下权限，请允许", 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes are all handled alike, and only the first grant result decides. The screen
        // finishes either way, after launching the calendar insert when the permission was
        // granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String uri = null;
            int sysVersion = Build.VERSION.SDK_INT;//获取手机系统的版本
            if (sysVersion >= 8) {
                uri = "content://com.android.calendar/events";
            } else {
                uri = "content://calendar/events";
            }
            // Both ends use the meeting date. For example, a date of year/1/3 with start 09:05
            // gives "year/1/3 09:05", which StringUtils.getTimestamp receives for the begin time.
            String startDateTime = startDate + " " + startTime;
            String endDateTime = startDate + " " + endTime;
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(Uri.parse(uri));
            // beginTime, endTime, title and eventLocation are the calendar insert extras that
            // prefill the system event editor.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, StringUtils.getTimestamp(startDateTime));
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, StringUtils.getTimestamp(endDateTime));
            intent.putExtra("title", ptTitle);
            intent.putExtra("eventLocation", dizhi);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void Success(GetMeetTypeModel model) {
        closeLoading();
        // MeetTypePopup receives btnPutType, whose text putMeet later sends as leixing.
        if (model.getData() != null) {
            new XPopup.Builder(mContext).asCustom(new MeetTypePopup(mContext, btnPutType, model.getData())).show();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void Success(PutCityModel model) {
        closeLoading();
        TextView textView = null;
        // cityType picks the target field; any value other than 1 goes to the supported-city
        // field.
        if (cityType == 1) {
            textView = btnPutCity;
        } else {
            textView = btnPutZhiCity;
        }
        // A null list shows the no-data toast instead of the picker.
        if (model.getData() != null) {
            List<CustomCityData> data = new ArrayList<CustomCityData>();
            // Converts the server tree into the picker's province-to-city shape, turning ids into
            // text; only these two levels are read.
            for (int i = 0; i < model.getData().size(); i++) {
                PutCityModel.DataBean bean = model.getData().get(i);
                //省的分区
                CustomCityData customCityData = new CustomCityData(bean.getR_id() + "", bean.getName());
                List<CustomCityData> citys = new ArrayList<CustomCityData>();
                for (int j = 0; j < bean.getNodes().size(); j++) {
                    PutCityModel.DataBean.NodesBean nodesBean = bean.getNodes().get(j);
                    CustomCityData cityData = new CustomCityData(nodesBean.getR_id() + "", nodesBean.getName());
                    citys.add(cityData);
                }
                customCityData.setList(citys);
                data.add(customCityData);
            }
            CustomConfig customConfig = new CustomConfig.Builder()
                    .title("选择城市")
                    .titleTextSize(14)          //标题字体大小
                    .titleTextColor("#3E4A52")   //标题字体颜色
                    .visibleItemsCount(7)
                    .titleTextSize(14)
                    .confirTextColor("#1694E4") //确定这两个字的颜色
                    .confirmTextSize(12)        //确定这两个字的大小
                    .cancelTextSize(12)         //取消这两个字的大小
                    .showBackground(true)
                    .drawShadows(false)
                    .setLineColor("#1694E4")
                    .setCityData(data)
                    .setCityWheelType(CustomConfig.WheelType.PRO_CITY)  //只显示前面俩个
                    .provinceCyclic(false)  //省份滚轮是否循环滚动
                    .cityCyclic(true)  //城市滚轮是否循环滚动
                    .build();
            // Effectively final copy of textView, which is reassigned above, so the listener can
            // capture it.
            TextView finalTextView = textView;
            CustomCityPicker customCityPicker = new CustomCityPicker(this);
            customCityPicker.setCustomConfig(customConfig);
            customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                @Override
                public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                    // Only the city name is kept. A selection lacking a province or city clears
                    // the field, and putMeet then rejects an empty host city.
                    if (province != null && city != null) {
                        finalTextView.setText(city.getName());
                    } else {
                        finalTextView.setText("");
                    }
                }
            });
            customCityPicker.showCityPicker();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void Success(SponsorsModel model) {
        closeLoading();
        // The list is stored on every answer, even when no popup opens, so the id lookup in
        // putSave and putMeet can use it.
        zanZhuBeanList = model.getData();
        if (model.getData() != null && isPickZanZhu) {
            new XPopup.Builder(mContext).asCustom(new SponsorsPopup(mContext, btnPutZanType, zanZhuBeanList)).show();
        }
    }

    @Override
    public void Success(FileModel model, String msg) {
        closeLoading();
        // The returned name is prefixed with a fixed base to form filePath. The same path goes
        // into baoxiaoBean, so it is sent inside the baoxiao JSON.
        filePath = "http://files.example/" + model.getData();
        baoxiaoBean.setWenjian(filePath);
        tvwendang.setText("查看文件");
        showToast(msg);
    }

    @Override
    public void Success(String msg) {
        closeLoading();
        // Back press and outside taps are disabled, so the user must choose: confirm goes through
        // addRiCheng and cancel finishes.
        showToast(msg);
        //询问是否保存到日程
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm("温馨提示",
                "要将本场会议保存到日程吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        addRiCheng();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).show();
    }

    @Override
    public void Success(EmptyModel model, String msg) {
        // Shows the server message and closes the screen without the calendar prompt.
        closeLoading();
        showToast(msg);
        finish();
    }

    @Override
    public void Success(MeetBeiAnDBInfoModel model) {
        closeLoading();
        // Writes a saved filing back into the form. Date, times and address are set
        // unconditionally; the other fields are set only when the server gave them, so they
        // otherwise keep their defaults.
        MeetBeiAnDBInfoModel.DataBean data = model.getData();
        //基本信息
        btnPutData.setText(data.getStart_date());
        btnPutStartT.setText(data.getStart_time());
        btnPutEndT.setText(data.getEnd_time());
        editPutDiZhi.setText(data.getAddress());
        if (data.getCity() != null) {
            btnPutCity.setText(data.getCity());
        }
        if (data.getSitus() != null) {
            editPutDidian.setText(data.getSitus());
        }
        if (data.getEntries_number() != null) {
            editPutRenshu.setText(data.getEntries_number());
        }
        if (data.getLeixing() != null) {
            btnPutType.setText(data.getLeixing());
        }
        if (data.getSupported_city() != null) {
            btnPutZhiCity.setText(data.getSupported_city());
        }
        // check() fires the listeners from setMoRenRg, which keep isXianShang and isDuJia in step;
        // any nonzero value counts as on.
        if (data.getIs_xshjh() == 0) {
            rgPutXianshang.check(R.id.rbPutXOff);
        } else {
            rgPutXianshang.check(R.id.rbPutXOn);
        }
        if (data.getIs_djzz() == 0) {
            rgPutDujia.check(R.id.rbPutDOff);
        } else {
            rgPutDujia.check(R.id.rbPutDOn);
        }
        if (data.getBeizhu() != null) {
            editPutBeiZhu.setText(data.getBeizhu());
        }
        if (data.getZz() != null) {
            btnPutZanType.setText(data.getZz());
            // The draft names its sponsor only: the list gives its id, quietly.
            presenter.getSponsors(token);
        }
        // Each saved speaker becomes a row. Blank card, fee, id card, bank and phone values stay
        // unset, and a non-empty fee marks the row with setDaiBan.
        if (data.getJiangzhe() != null) {
            List<MeetBeiAnDBInfoModel.DataBean.JiangzheBean> jiangzhe = data.getJiangzhe();
            for (int i = 0; i < jiangzhe.size(); i++) {
                MeetBeiAnDBInfoModel.DataBean.JiangzheBean jiangzheBean = jiangzhe.get(i);
                JiangZheEvent.Date date = new JiangZheEvent.Date();
                date.setId(jiangzheBean.getId());
                date.setName(jiangzheBean.getJiangzhe_name());
                date.setJob(jiangzheBean.getJob());
                date.setPos(jiangzheBean.getPosition());
                if (!TextUtils.isEmpty(jiangzheBean.getBankcard())) {
                    date.setKahao(jiangzheBean.getBankcard());
                }
                if (!TextUtils.isEmpty(jiangzheBean.getMoney())) {
                    date.setMoney(jiangzheBean.getMoney());
                }
                if (!TextUtils.isEmpty(jiangzheBean.getCdcard())) {
                    date.setShenfenz(jiangzheBean.getCdcard());
                }
                if (!TextUtils.isEmpty(jiangzheBean.getKaihu())) {
                    date.setKaihuhang(jiangzheBean.getKaihu());
                }
                if (!TextUtils.isEmpty(jiangzheBean.getMobile())) {
                    date.setShouji(jiangzheBean.getMobile());
                }
                if (!TextUtils.isEmpty(date.getMoney())){
                    date.setDaiBan(true);
                }

                // Rows go into the shared backing list, and setList then refreshes the adapter
                // with it.
                jiangZheList.add(date);
            }
            jiangZheAdapter.setList(jiangZheList);
        }
        // Reimbursement fields are copied one by one into the existing baoxiaoBean. The button
        // shows the filled state only when a name came back, and a saved document also sets
        // filePath and the view-file label.
        if (data.getBaoxiao()!=null){
            MeetBeiAnDBInfoModel.DataBean.BaoxiaoBean baoxiao = data.getBaoxiao();
            baoxiaoBean.setName(baoxiao.getName());
            if (!TextUtils.isEmpty(baoxiao.getName())){
                btnPutBaox.setText("已添写报销信息");
            }
            baoxiaoBean.setMoney(baoxiao.getMoney());
            baoxiaoBean.setBankcard(baoxiao.getBankcard());
            baoxiaoBean.setCdcard(baoxiao.getCdcard());
            baoxiaoBean.setKaihu(baoxiao.getKaihu());
            baoxiaoBean.setMobile(baoxiao.getMobile());
            if (!TextUtils.isEmpty(baoxiao.getWenjian())){
                baoxiaoBean.setWenjian(baoxiao.getWenjian());
                tvwendang.setText("查看文件");
                filePath = baoxiao.getWenjian();
            }
        }
    }

    @Override
    public void Fail(String msg) {
        // Every failed request ends here: loading closes and the message is shown, leaving the
        // form unchanged.
        closeLoading();
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uploads only on RESULT_OK with data; a cancelled picker does nothing.
        if (requestCode == FILE_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String path = null;
            // Uri2PathUtil resolves the content uri to a file path. The file is sent as the image
            // part, together with the token, through fileUpload, and the answer lands in
            // Success(FileModel, String).
            path = Uri2PathUtil.getRealPathFromUri(mContext, uri);
            LogUtils.d(path);
            File file = new File(path);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("image", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
            builder.addFormDataPart("lotoken", token);
            presenter.fileUpload(builder.build());
            showLoading();
        } else if (requestCode == BAOXIAO_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The returned extras replace the earlier values field by field; a missing extra
            // yields null from getStringExtra, while wenjian keeps its value.
            String name = data.getStringExtra("beian_name");
            String money = data.getStringExtra("beian_money");
            String kahao = data.getStringExtra("beian_kahao");
            String kaihuhang = data.getStringExtra("beian_kaihuh");
            String shenfenz = data.getStringExtra("beian_shenfenz");
            String shouji = data.getStringExtra("beian_shouji");
            LogUtils.d("姓名" + name + "金额" + money + "卡号" + kahao + "开户行" + kaihuhang + "身份证" + shenfenz + "手机" + shouji);
            btnPutBaox.setText("已添写报销信息");
            baoxiaoBean.setName(name);
            baoxiaoBean.setMoney(money);
            baoxiaoBean.setBankcard(kahao);
            baoxiaoBean.setCdcard(shenfenz);
            baoxiaoBean.setKaihu(kaihuhang);
            baoxiaoBean.setMobile(shouji);
        }
    }
}
