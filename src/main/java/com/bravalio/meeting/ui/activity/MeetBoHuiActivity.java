/*
 * Shows the details of a rejected meeting and lets the user replace rejected items and send the
 * meeting again. On start it reads the meeting from the intent and asks the presenter for per-item
 * review data. Success(MeetInfoModel) then fills two single images, four image grids and a speaker
 * list, and marks each item with a state string where "3" is a failed item. Long-pressing a failed
 * item opens an image picker. The result is compressed and uploaded, and Success(FileModel) writes
 * the returned URL back into the slot chosen by the shared fields putType, index and adapterPos.
 * putMeet refuses to submit while any "3" remains, then posts every path and state as one
 * multipart form.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.MeetBoHuiImge;
import com.bravalio.meeting.net.contract.MeetBHInfoContract;
import com.bravalio.meeting.net.contract.MeetInfoContract;
import com.bravalio.meeting.net.model.BoHuiImgModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.MeetBHInfoPresenter;
import com.bravalio.meeting.net.model.MeetInfoModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.ui.adapter.BoHuiMeetJZAdapter;
import com.bravalio.meeting.ui.adapter.MeetBoHuiImgAdapter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.MatisseUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.Uri2PathUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 会议驳回详情
 */
public class MeetBoHuiActivity extends BaseActivity implements MeetInfoContract.View, View.OnLongClickListener, MeetBHInfoContract.View {
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvProject)
    TextView tvProject;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.imgRiCheng)
    ImageView imgRiCheng;
    @BindView(R.id.imgFaPiaoBG)
    ImageView imgFaPiaoBG;
    @BindView(R.id.imgFaPiaoRv)
    RecyclerView imgFaPiaoRv;
    @BindView(R.id.imgShuiDanRv)
    RecyclerView imgShuiDanRv;
    @BindView(R.id.imgQianDaoRv)
    RecyclerView imgQianDaoRv;
    @BindView(R.id.imgHuiYiRv)
    RecyclerView imgHuiYiRv;
    @BindView(R.id.btnUpdateMeet)
    TextView btnUpdateMeet;
    @BindView(R.id.jiangzheRv)
    RecyclerView jiangzheRv;
    @BindView(R.id.tvBohuiInfo)
    TextView tvBohuiInfo;
    /**
     * Error badge over the invoice-change image; setImage makes it visible when that image's state
     * is "3", and onLongClick only opens the picker while it is visible.
     */
    @BindView(R.id.bgErr)
    ImageView bgErr;
    /**
     * Error badge over the schedule image; it is shown and used the same way as bgErr.
     */
    @BindView(R.id.rcErr)
    ImageView rcErr;
    /**
     * 会议实体类
     */
    private MeetListModel.DataBeanX.DataBean dataBean;
    /**
     * 会议id
     */
    private int meetId;
    /**
     * Login token read in initVorD and sent as "lotoken" with every upload and with the final
     * submit.
     */
    private String token;
    /**
     * Speaker rows taken from the intent's meeting bean; setJzInfo later fills each row's image
     * paths, states and courseware from the server response.
     */
    private List<MeetListModel.DataBeanX.DataBean.JiangzheBean> jzList;
    private BoHuiMeetJZAdapter jzAdapter;

    /**
     * Prefix added to the relative path returned by an upload, so a returned "a/b.jpg" becomes
     * ossUrl + "a/b.jpg".
     */
    private final String ossUrl = "http://ossfile.example/";

    /**
     * Holds the server URL after loading, the local file path right after picking, and the
     * prefixed upload URL after Success(FileModel); putMeet sends it as ri_cheng only when
     * non-empty.
     */
    private String riChangPath = "";//单张最上面的日程表
    /**
     * Request codes 1111–1117 are all distinct so onActivityResult can tell which slot a picked
     * image belongs to.
     */
    private final int RC_CODE = 1111;
    private final int FP_CODE = 1113;
    private final int BG_CODE = 1112;
    /**
     * Backing list for the invoice grid; after construction the code reaches it through
     * fapiaoAdapter.getData().
     */
    private List<BoHuiImgModel> fapiaoList;
    private MeetBoHuiImgAdapter fapiaoAdapter;
    /**
     * Same life cycle as riChangPath, for the invoice-change image, and sent as fapiao_biangeng
     * only when non-empty.
     */
    private String faPiaoBgPaht = "";//单张发票变更
    private final int SD_CODE = 1114;
    private List<BoHuiImgModel> shuiDanList;
    private MeetBoHuiImgAdapter shuiDanAdapter;
    private final int QDB_CODE = 1115;
    private List<BoHuiImgModel> qianDaoBiaoList;
    private MeetBoHuiImgAdapter qianDaoBiaoAdapter;
    private final int HY_CODE = 1116;
    private List<BoHuiImgModel> huiyiList;
    private MeetBoHuiImgAdapter huiyiAdapter;
    /**
     * Presenter for loading, uploading and submitting; it answers through the Success and Fail
     * overloads below.
     */
    private MeetBHInfoPresenter presenter;

    @Override
    protected int setLayout() {
        return R.layout.activity_meet_bohui;
    }

    @Override
    protected void initPresenter() {
        // Passes this activity as the view so presenter callbacks reach the Success/Fail methods.
        presenter = new MeetBHInfoPresenter(this);
    }

    /**
     * Requires the "meet_bohui_date" serializable extra, because getMeeting_id is called on it
     * directly; the number and title extras are only displayed.
     */
    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议执行详情");
        baseBtnBack.setOnClickListener(this);
        imgRiCheng.setOnClickListener(this);
        imgFaPiaoBG.setOnClickListener(this);
        btnUpdateMeet.setOnClickListener(this);
        imgRiCheng.setOnLongClickListener(this);
        imgFaPiaoBG.setOnLongClickListener(this);
        Intent intent = getIntent();
        dataBean = (MeetListModel.DataBeanX.DataBean) intent.getSerializableExtra("meet_bohui_date");
        meetId = dataBean.getMeeting_id();
        tvTime.setText("申请时间：" + dataBean.getCreate_time());
        String meetBoHuiNum = intent.getStringExtra("meet_bohui_number");
        tvNumber.setText("合同号：" + meetBoHuiNum);
        String meetBoHuiTitle = intent.getStringExtra("meet_bohui_title");
        tvProject.setText(meetBoHuiTitle);
        String name = (String) SharedPreferencesUtils.getData("login_name", "");
        tvName.setText("申请人：" + name);
        String mobile = (String) SharedPreferencesUtils.getData("login_mobile", "");
        tvPhone.setText("申请人手机号：" + mobile);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        jzList = dataBean.getJiangzhe();
        // The adapters must exist before getMeetInfo is called, because Success(MeetInfoModel)
        // writes straight into them.
        initFaPiaoRv();
        initShuiDanRv();
        initQianDaoBiaoRv();
        initHuiyiRv();
        initJZRv();
        // Registration lets event() receive MeetBoHuiImge posts; onDestroy undoes it.
        EventBus.getDefault().register(mContext);
        // The request is sent first and the loading dialog is shown after it; every Success and
        // Fail callback closes the dialog.
        presenter.getMeetInfo(meetId, token);
        showLoading();
        showToast("加载数据较大,请稍等");
    }


    /**
     * Unregisters after super.onDestroy so no further events reach the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mContext);
    }

    /**
     * Speaker list with an empty view; only the file button of each row is listened to.
     */
    private void initJZRv() {
        jiangzheRv.setLayoutManager(new LinearLayoutManager(mContext));
        jzAdapter = new BoHuiMeetJZAdapter(jzList, mContext);
        View view = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jzAdapter.setEmptyView(view);
        jiangzheRv.setAdapter(jzAdapter);
        //设置监听
        jzAdapter.addChildClickViewIds(R.id.itemBtnWenJian);
        jzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no courseware URL yet, the system picker opens for any MIME type, and
                // adapterPos records the row that Success(FileModel) case 8 will update.
                if (TextUtils.isEmpty(jzAdapter.getData().get(position).getFileUrl())) {
                    adapterPos = position;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    // FILE_CODE results are uploaded as-is in onActivityResult, without the Luban
                    // compression used for images.
                    startActivityForResult(intent, FILE_CODE);
                } else {
                    // A rejected courseware ("3") gets the picker even when a file is present.
                    if (jzAdapter.getData().get(position).getWenjianType().equals("3")) {//3为失败图片
                        adapterPos = position;
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, FILE_CODE);
                    } else {
                        // A courseware that exists and is not rejected is opened for viewing
                        // instead of being replaced.
                        Intent intent = new Intent(mContext, FileSeeActivity.class);
                        intent.putExtra("file_url", jzAdapter.getData().get(position).getFileUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Three-column grid for meeting photos; the four image grids share this setup and differ only
     * in list, adapter and request code.
     */
    private void initHuiyiRv() {
        //1.创建layoutManagerr对象
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        //2.给rv设置布局管理器
        imgHuiYiRv.setLayoutManager(layoutManager);
        //3.创建list集合并添加元素
        huiyiList = new ArrayList<>();
        //4.创建adapter对象
        huiyiAdapter = new MeetBoHuiImgAdapter(huiyiList, mContext);
        //5.设置adapter
        imgHuiYiRv.setAdapter(huiyiAdapter);
        // HY_CODE makes a picked replacement end up in onActivityResult's putType 6 branch.
        rvOnClick(huiyiAdapter, HY_CODE);
    }

    private void initQianDaoBiaoRv() {
        //1.创建layoutManagerr对象
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        //2.给rv设置布局管理器
        imgQianDaoRv.setLayoutManager(layoutManager);
        //3.创建list集合并添加元素
        qianDaoBiaoList = new ArrayList<>();
        //4.创建adapter对象
        qianDaoBiaoAdapter = new MeetBoHuiImgAdapter(qianDaoBiaoList, mContext);
        //5.设置adapter
        imgQianDaoRv.setAdapter(qianDaoBiaoAdapter);
        // QDB_CODE routes the replacement to putType 5.
        rvOnClick(qianDaoBiaoAdapter, QDB_CODE);
    }

    private void initShuiDanRv() {
        //1.创建layoutManagerr对象
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        //2.给rv设置布局管理器
        imgShuiDanRv.setLayoutManager(layoutManager);
        //3.创建list集合并添加元素
        shuiDanList = new ArrayList<>();
        //4.创建adapter对象
        shuiDanAdapter = new MeetBoHuiImgAdapter(shuiDanList, mContext);
        //5.设置adapter
        imgShuiDanRv.setAdapter(shuiDanAdapter);
        // SD_CODE routes the replacement to putType 4.
        rvOnClick(shuiDanAdapter, SD_CODE);
    }

    private void initFaPiaoRv() {
        //1.创建layoutManagerr对象
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        //2.给rv设置布局管理器
        imgFaPiaoRv.setLayoutManager(layoutManager);
        //3.创建list集合并添加元素
        fapiaoList = new ArrayList<>();
        //4.创建adapter对象
        fapiaoAdapter = new MeetBoHuiImgAdapter(fapiaoList, mContext);
        //5.设置adapter
        imgFaPiaoRv.setAdapter(fapiaoAdapter);
        // FP_CODE routes the replacement to putType 2.
        rvOnClick(fapiaoAdapter, FP_CODE);
    }

    /**
     * Handles the clicks registered in initVorD.
     */
    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.imgRiCheng:
                // Opens a viewer on whatever riChangPath holds at that moment: a server URL, a
                // local pick, or the uploaded URL.
                new XPopup.Builder(mContext).asImageViewer(imgRiCheng, riChangPath, new ImageLoader()).isShowSaveButton(false)
                        .show();
                break;
            case R.id.imgFaPiaoBG:
                new XPopup.Builder(mContext).asImageViewer(imgFaPiaoBG, faPiaoBgPaht, new ImageLoader()).isShowSaveButton(false)
                        .show();
                break;
            case R.id.btnUpdateMeet:
                // Submitting happens only on this button; the check for rejected items is done
                // inside putMeet.
                putMeet();
                break;
        }
    }

    /**
     * Position inside a list that the next upload replaces; set by a grid long-press or by
     * event(), and read by Success(FileModel) cases 2, 4, 5, 6 and 7.
     */
    private int index;
    /**
     * Cleared only when the loaded schedule state is "3" and set again after a successful upload;
     * putMeet stops while it is false.
     */
    private boolean isThRcheng = true;//日程图片是否通过审核
    private boolean isThBg = true;
    /**
     * State sent as ri_chengstate; it stays "2" unless a replacement upload sets it to "1". bgCode
     * works the same way for the invoice-change image.
     */
    private String rcCode = "2";
    private String bgCode = "2";

    /**
     * Each single-image flag and each grid item is checked before anything is sent; the first item
     * still marked "3" shows a toast and the whole submit is dropped.
     */
    private void putMeet() {
        if (!isThRcheng) {
            showToast("请修改日程照片");
            return;
        }
        if (!isThBg) {
            showToast("请修改变更照片");
            return;
        }

        // Each grid yields two parallel comma-joined strings; two invoices "u1","u2" with states
        // "2","1" give fa_piao "u1,u2" and fa_piaostate "2,1".
        StringBuffer fapiaoUrl = new StringBuffer();
        StringBuffer stateUrl = new StringBuffer();
        if (fapiaoAdapter.getData().size() > 0) {
            for (int i = 0; i < fapiaoAdapter.getData().size(); i++) {
                fapiaoUrl.append(fapiaoAdapter.getData().get(i).getImgPath());
                stateUrl.append(fapiaoAdapter.getData().get(i).getType());
                if (i != fapiaoAdapter.getData().size() - 1) {
                    fapiaoUrl.append(",");
                    stateUrl.append(",");
                }
                // The check runs after the item is appended, but the return throws away the partly
                // built strings, so nothing is sent.
                if (fapiaoAdapter.getData().get(i).getType().equals("3")) {
                    showToast("请全部修改发票照片");
                    return;
                }
            }
        }

        StringBuffer sdUrl = new StringBuffer();
        StringBuffer sdstateUrl = new StringBuffer();
        if (shuiDanAdapter.getData().size() > 0) {
            for (int i = 0; i < shuiDanAdapter.getData().size(); i++) {
                sdUrl.append(shuiDanAdapter.getData().get(i).getImgPath());
                sdstateUrl.append(shuiDanAdapter.getData().get(i).getType());
                if (i != shuiDanAdapter.getData().size() - 1) {
                    sdUrl.append(",");
                    sdstateUrl.append(",");
                }
                if (shuiDanAdapter.getData().get(i).getType().equals("3")) {
                    showToast("请全部修改水单照片");
                    return;
                }
            }
        }

        StringBuffer qdbUrl = new StringBuffer();
        StringBuffer qdbstateUrl = new StringBuffer();
        if (qianDaoBiaoAdapter.getData().size() > 0) {
            for (int i = 0; i < qianDaoBiaoAdapter.getData().size(); i++) {
                qdbUrl.append(qianDaoBiaoAdapter.getData().get(i).getImgPath());
                qdbstateUrl.append(qianDaoBiaoAdapter.getData().get(i).getType());
                if (i != qianDaoBiaoAdapter.getData().size() - 1) {
                    qdbUrl.append(",");
                    qdbstateUrl.append(",");
                }
                if (qianDaoBiaoAdapter.getData().get(i).getType().equals("3")) {
                    showToast("请全部修改签到表照片");
                    return;
                }
            }
        }

        StringBuffer huiyiUrl = new StringBuffer();
        StringBuffer hystateUrl = new StringBuffer();
        if (huiyiAdapter.getData().size() > 0) {
            for (int i = 0; i < huiyiAdapter.getData().size(); i++) {
                huiyiUrl.append(huiyiAdapter.getData().get(i).getImgPath());
                hystateUrl.append(huiyiAdapter.getData().get(i).getType());
                if (i != huiyiAdapter.getData().size() - 1) {
                    huiyiUrl.append(",");
                    hystateUrl.append(",");
                }
                if (huiyiAdapter.getData().get(i).getType().equals("3")) {
                    showToast("请全部修改会议照片");
                    return;
                }
            }
        }
        // Multipart form that carries plain text fields only; the image files themselves were
        // uploaded earlier through putImage.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("meeting_id", "" + meetId);
        // The single images are only sent when a path exists, while the grid fields are always
        // sent, possibly as empty strings.
        if (!TextUtils.isEmpty(riChangPath))
            builder.addFormDataPart("ri_cheng", riChangPath);
        builder.addFormDataPart("fa_piao", fapiaoUrl.toString());
        if (!TextUtils.isEmpty(faPiaoBgPaht))
            builder.addFormDataPart("fapiao_biangeng", faPiaoBgPaht);
        builder.addFormDataPart("shui_dan", sdUrl.toString());
        builder.addFormDataPart("qian_dao_biao", qdbUrl.toString());
        builder.addFormDataPart("he_zhao", huiyiUrl.toString());
        // Speaker fields are keyed by speaker id, so each speaker adds its own set of fields to
        // the same form.
        if (jzAdapter.getData().size() > 0) {
            for (int i = 0; i < jzAdapter.getData().size(); i++) {
                MeetListModel.DataBeanX.DataBean.JiangzheBean bean = jzAdapter.getData().get(i);
                List<String> fileUrl = bean.getStrings();
                List<String> typeList = bean.getTypeList();
                //判断是否都通过，都通过才上传数据
                for (int j = 0; j < typeList.size(); j++) {
                    if (typeList.get(j).equals("3")) {
                        showToast("请全部修改讲者照片");
                        return;
                    }
                }
                // A courseware still marked "3" blocks the submit even after all of its photos
                // have passed.
                if ("3".equals(bean.getWenjianType())) {
                    showToast("请修改讲者课件");
                    return;
                }

                // The flat image list is split at position 3: entries 0–2 go to the lecture fields
                // and the rest to the ID-card fields, so five entries "a".."e" give "a,b,c" and
                // "d,e".
                StringBuffer jzfileurl = new StringBuffer();
                StringBuffer jztypeurl = new StringBuffer();
                StringBuffer sfzfileurl = new StringBuffer();
                StringBuffer sfztypeurl = new StringBuffer();
                for (int j = 0; j < fileUrl.size(); j++) {
                    if (j < 3) {//讲课
                        jzfileurl.append(fileUrl.get(j));
                        jztypeurl.append(typeList.get(j));
                        if (j != 2) {
                            jzfileurl.append(",");
                            jztypeurl.append(",");
                        }
                    } else {//身份证
                        sfzfileurl.append(fileUrl.get(j));
                        sfztypeurl.append(typeList.get(j));
                        if (j < fileUrl.size() - 1) {
                            sfzfileurl.append(",");
                            sfztypeurl.append(",");
                        }
                    }
                }
                // With speaker id 7 this field is named "jiang_ke7", and its matching state field
                // is "jiang_kestate7".
                builder.addFormDataPart("jiang_ke" + bean.getId(), jzfileurl.toString());
                builder.addFormDataPart("shen_fen_zheng" + bean.getId(), sfzfileurl.toString());
                // Courseware fields are added only when a file URL exists, so a speaker without
                // courseware sends none.
                if (!TextUtils.isEmpty(bean.getFileUrl())) {
                    builder.addFormDataPart("ke_jian" + bean.getId(), bean.getFileUrl());
                    builder.addFormDataPart("ke_jianstate" + bean.getId(), bean.getWenjianType());
                }
                builder.addFormDataPart("jiang_kestate" + bean.getId(), jztypeurl.toString());
                builder.addFormDataPart("shen_fen_zhengstate" + bean.getId(), sfztypeurl.toString());

            }
        }
        // The single-image states are sent as rcCode/bgCode even when the matching path field was
        // left out above.
        builder.addFormDataPart("lotoken", token);
        builder.addFormDataPart("ri_chengstate", rcCode);
        builder.addFormDataPart("fa_piaostate", stateUrl.toString());
        builder.addFormDataPart("fapiao_biangengstate", bgCode);
        builder.addFormDataPart("shui_danstate", sdstateUrl.toString());
        builder.addFormDataPart("qian_dao_biaostate", qdbstateUrl.toString());
        builder.addFormDataPart("he_zhaostate", hystateUrl.toString());
        // Success(String) handles the reply and leaves the screen; Fail only shows a toast, so the
        // user can try again.
        presenter.updateMeet(builder.build());
        showLoading();
    }

    /**
     * Tapping an image opens a pager over the whole grid; long-pressing a replaceable image opens
     * the picker with this grid's request code.
     */
    private void rvOnClick(MeetBoHuiImgAdapter adapter, int code) {
        //设置点击事件查看大图
        adapter.addChildClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects every item's path so the viewer can start at the tapped position and
                // page through the rest.
                List data = adapter.getData();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    list.add(((BoHuiImgModel) data.get(i)).getImgPath());
                }
                ImageView imageView = view.findViewById(R.id.item_add_iv);
                //使用XPopup展示图片列表
                new XPopup.Builder(mContext).asImageViewer(imageView, position
                        , list,
                        new OnSrcViewUpdateListener() {
                            // The source view stays the tapped thumbnail whatever page the viewer
                            // moves to.
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                //当前View数据改变时，进行视图替换
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader()).isShowSaveButton(false)
                        .show();
            }
        });
        //设置长按更换事件
        adapter.addChildLongClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only state "2" refuses replacement; "3" and a freshly uploaded "1" both allow
                // picking again.
                String type = ((BoHuiImgModel) adapter.getData().get(position)).getType();
                if (type.equals("2")) {//判断是否通过
                    showToast("该图片不需要更换");
                } else {
                    // index is stored before the picker opens, because the upload result comes
                    // back later and has no position of its own.
                    index = position;
                    // One image is picked; the code decides which onActivityResult branch and
                    // putType handle it.
                    MatisseUtils.chooseAddPImage(mContext, code, 1);
                }
                return true;
            }
        });
    }

    /**
     * Element 0 of the response holds the meeting images, and element j (j ≥ 1) belongs to speaker
     * j - 1, so the response must not list more speakers than the intent supplied.
     */
    @Override
    public void Success(MeetInfoModel model) {
        closeLoading();
        List<MeetInfoModel.DataBeanX> data = model.getData();
        setInfo(data.get(0));
        for (int j = 1; j < data.size(); j++) {
            List<MeetListModel.DataBeanX.DataBean.JiangzheBean> speakers = jzAdapter.getData();
            MeetListModel.DataBeanX.DataBean.JiangzheBean bean = speakers.get(j - 1);
            setJzInfo(data.get(j), bean, j - 1);
        }
        // Every non-empty review comment from all elements is joined, one per line, into the
        // rejection text.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            List<MeetInfoModel.DataBeanX.DataBean> items = data.get(i).getData();
            for (int j = 0; j < items.size(); j++) {
                if (!TextUtils.isEmpty(items.get(j).getShenheyijian()))
                    sb.append(items.get(j).getShenheyijian() + "\n");
            }
        }
        tvBohuiInfo.setText(sb.toString());
    }

    /**
     * Row of the speaker list targeted by the next speaker upload; set by the file-button click or
     * by event().
     */
    private int adapterPos;

    /**
     * putType, set in onActivityResult, decides which slot gets the uploaded URL; cases 1 and 3
     * also hide nothing but switch the badge image and clear the block in putMeet.
     */
    @Override
    public void Success(FileModel model) {
        closeLoading();
        switch (putType) {
            //1.日程
            case 1:
                // Replaces the local path stored at pick time with the uploaded URL, and state "1"
                // marks the image as replaced for ri_chengstate.
                riChangPath = ossUrl + model.getData();
                rcErr.setImageResource(R.drawable.iv_image_th);
                isThRcheng = true;
                rcCode = "1";
                break;
            //2发票明细
            case 2:
                String fapiaoPath = ossUrl + model.getData();
                // The item at index gets the new URL and state "1", which lets putMeet pass it.
                fapiaoAdapter.getData().get(index).setImgPath(fapiaoPath);
                fapiaoAdapter.getData().get(index).setType("1");
                fapiaoAdapter.notifyDataSetChanged();
                break;
            //3变更
            case 3:
                faPiaoBgPaht = ossUrl + model.getData();
                bgErr.setImageResource(R.drawable.iv_image_th);
                isThBg = true;
                bgCode = "1";
                break;
            case 4:
                String sdPath = ossUrl + model.getData();
                shuiDanAdapter.getData().get(index).setImgPath(sdPath);
                shuiDanAdapter.getData().get(index).setType("1");
                shuiDanAdapter.notifyDataSetChanged();
                break;
            case 5:
                String qdbPath = ossUrl + model.getData();
                qianDaoBiaoAdapter.getData().get(index).setImgPath(qdbPath);
                qianDaoBiaoAdapter.getData().get(index).setType("1");
                qianDaoBiaoAdapter.notifyDataSetChanged();
                break;
            case 6:
                String hyPath = ossUrl + model.getData();
                huiyiAdapter.getData().get(index).setImgPath(hyPath);
                huiyiAdapter.getData().get(index).setType("1");
                huiyiAdapter.notifyDataSetChanged();
                break;
            case 7:
                String path = ossUrl + model.getData();
                // Replaces entry index of speaker adapterPos in both parallel lists, then setData
                // refreshes that row.
                MeetListModel.DataBeanX.DataBean.JiangzheBean bean = jzAdapter.getData().get(adapterPos);
                List<String> strings = bean.getStrings();
                strings.set(index, path);
                List<String> typeList = bean.getTypeList();
                typeList.set(index, "1");
                jzAdapter.setData(adapterPos, bean);
                break;
            case 8:
                String wenjianUrl = ossUrl + model.getData();
                // Courseware uploads store the URL on the row chosen by the file-button click and
                // mark it "1".
                jzAdapter.getData().get(adapterPos).setFileUrl(wenjianUrl);
                jzAdapter.getData().get(adapterPos).setWenjianType("1");
                jzAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A successful submit shows the server message, opens MainActivity and closes this screen.
     */
    @Override
    public void Success(String s) {
        closeLoading();
        showToast(s);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * Shared failure path for loading, uploading and submitting: closes the dialog and shows the
     * message.
     */
    @Override
    public void Fail(String s) {
        closeLoading();
        showToast(s);
    }

    /**
     * The last element of dataBeanX.getData() is the courseware and all earlier ones are images,
     * flattened in order; items of 3 and 2 images give a five-entry list, indexed the same way
     * putMeet splits it.
     */
    private void setJzInfo(MeetInfoModel.DataBeanX dataBeanX, MeetListModel.DataBeanX.DataBean.JiangzheBean bean, int position) {
        List<String> imgPath = new ArrayList<>();
        List<String> imgState = new ArrayList<>();
        List<MeetInfoModel.DataBeanX.DataBean> data = dataBeanX.getData();
        // The state list is read with the same index as img_src, so each image's state stays at
        // its position.
        for (int i = 0; i < data.size() - 1; i++) {
            if (data.get(i).getImg_src() != null) {
                List<String> img_src = data.get(i).getImg_src();
                List<String> state = data.get(i).getState();
                for (int j = 0; j < img_src.size(); j++) {
                    imgPath.add(img_src.get(j));
                    imgState.add(state.get(j));
                }
            }
        }
        bean.setStrings(imgPath);
        bean.setTypeList(imgState);
        // Only the first path and state of the last element are used for the courseware; with a
        // null img_src the bean keeps its existing file values.
        if (data.get(data.size() - 1).getImg_src() != null) {
            bean.setFileUrl(data.get(data.size() - 1).getImg_src().get(0));
            bean.setWenjianType(data.get(data.size() - 1).getState().get(0));
        }
        jzAdapter.setData(position, bean);
    }

    /**
     * The meeting element has six fixed slots in this order: schedule, invoices, invoice change,
     * water bills, sign-in sheets, meeting photos.
     */
    private void setInfo(MeetInfoModel.DataBeanX dataBeanX) {
        List<MeetInfoModel.DataBeanX.DataBean> data = dataBeanX.getData();
        setImage(data.get(0), 0);
        setImage(data.get(1), 1);
        setImage(data.get(2), 2);
        setImage(data.get(3), 3);
        setImage(data.get(4), 4);
        setImage(data.get(5), 5);
    }

    /**
     * A slot with a null img_src is skipped, so its view or grid keeps its initial state.
     */
    private void setImage(MeetInfoModel.DataBeanX.DataBean dataBean, int position) {
        if (dataBean.getImg_src() != null) {
            List<String> imgPath = dataBean.getImg_src();
            List<String> state = dataBean.getState();
            switch (position) {
                case 0:
                    riChangPath = imgPath.get(0);
                    GlideUtils.loadUrlImage(mContext, riChangPath, imgRiCheng);
                    // Only state "3" shows the badge and blocks submit; any other state leaves
                    // isThRcheng true.
                    if (state.get(0).equals("3")) {
                        rcErr.setVisibility(View.VISIBLE);
                        isThRcheng = false;
                    }
                    break;
                case 1:
                    for (int i = 0; i < imgPath.size(); i++) {
                        BoHuiImgModel model = new BoHuiImgModel();
                        model.setImgPath(imgPath.get(i));
                        model.setType(state.get(i));
                        // addData appends to the list built in initFaPiaoRv, so each load adds
                        // items rather than replacing them.
                        fapiaoAdapter.addData(model);
                        LogUtils.d(fapiaoAdapter.getData().size() + "");
                    }
                    break;
                case 2:
                    faPiaoBgPaht = imgPath.get(0);
                    GlideUtils.loadUrlImage(mContext, faPiaoBgPaht, imgFaPiaoBG);
                    if (state.get(0).equals("3")) {
                        bgErr.setVisibility(View.VISIBLE);
                        isThBg = false;
                    }
                    break;
                case 3:
                    for (int i = 0; i < imgPath.size(); i++) {
                        BoHuiImgModel model = new BoHuiImgModel();
                        model.setImgPath(imgPath.get(i));
                        model.setType(state.get(i));
                        shuiDanAdapter.addData(model);
                    }
                    break;

                case 4:
                    for (int i = 0; i < imgPath.size(); i++) {
                        BoHuiImgModel model = new BoHuiImgModel();
                        model.setImgPath(imgPath.get(i));
                        model.setType(state.get(i));
                        qianDaoBiaoAdapter.addData(model);
                    }
                    break;

                case 5:
                    for (int i = 0; i < imgPath.size(); i++) {
                        BoHuiImgModel model = new BoHuiImgModel();
                        model.setImgPath(imgPath.get(i));
                        model.setType(state.get(i));
                        huiyiAdapter.addData(model);
                    }
                    break;
            }
        }
    }


    /**
     * Long-press replacement for the two single images, allowed only while their error badge is
     * visible.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.imgRiCheng:
                if (rcErr.getVisibility() == View.VISIBLE)
                    //单张
                    MatisseUtils.chooseAddPImage(mContext, RC_CODE, 1);
                else
                    showToast("该图片不需要更换");
                break;
            case R.id.imgFaPiaoBG:
                if (bgErr.getVisibility() == View.VISIBLE)
                    MatisseUtils.chooseAddPImage(mContext, BG_CODE, 1);
                else
                    showToast("该图片不需要更换");
                break;
        }
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }


    /**
     * Runs on the main thread and copies the event's index and position into the fields that
     * Success(FileModel) case 7 reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MeetBoHuiImge huiImge) {
        if (huiImge != null) {
            index = huiImge.getIndex();
            adapterPos = huiImge.getPosition();
        }
    }

    /**
     * Kind of the upload in progress, from 1 (schedule) to 8 (courseware); Success(FileModel)
     * switches on it.
     */
    private int putType = 0;
    private final int FILE_CODE = 1117;

    /**
     * Each branch takes the first picked path, starts an upload and records putType; a result that
     * is not RESULT_OK does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // The local pick is shown at once with loadCamera; riChangPath is replaced by the
            // uploaded URL when Success(FileModel) runs.
            riChangPath = pathList.get(0);
            GlideUtils.loadCamera(mContext, riChangPath, imgRiCheng);
            imagePut(riChangPath);
            putType = 1;
        } else if (requestCode == BG_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            faPiaoBgPaht = pathList.get(0);
            GlideUtils.loadCamera(mContext, faPiaoBgPaht, imgFaPiaoBG);
            imagePut(faPiaoBgPaht);
            putType = 3;
        } else if (requestCode == FP_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            imagePut(pathList.get(0));
            putType = 2;
        } else if (requestCode == SD_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            imagePut(pathList.get(0));
            putType = 4;
        } else if (requestCode == QDB_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            imagePut(pathList.get(0));
            putType = 5;
        } else if (requestCode == HY_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            imagePut(pathList.get(0));
            putType = 6;
        } else if (requestCode == 2222 && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            imagePut(pathList.get(0));
            putType = 7;
        } else if (requestCode == FILE_CODE && resultCode == RESULT_OK) {
            // A missing result intent leaves putType and the list unchanged.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The content URI is turned into a file path so the file can go into a multipart body.
            String filePath = Uri2PathUtil.getRealPathFromUri(mContext, uri);//path即为获取到的文件真实路径
            LogUtils.d(filePath);
            File file = new File(filePath);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The file is posted as field "image" with its own name, the same field the compressed
            // images use.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("image", file.getName(), body);
            builder.addFormDataPart("lotoken", token);
            presenter.putImage(builder.build());
            showLoading();
            putType = 8;
        }
    }

    /**
     * 图片上传
     */
    private void imagePut(String path) {
        // Files under 100 KB are not compressed (Luban's ignoreBy threshold), and the output goes
        // into FileUtil.getPath(); the upload starts only in onSuccess.
        Luban.with(mContext)
                .load(new File(path))
                .ignoreBy(100)
                .setTargetDir(FileUtil.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("压缩成功" + file.getPath());
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("image", file.getName(), body);
                        builder.addFormDataPart("lotoken", token);
                        presenter.putImage(builder.build());
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩错误" + e);
                    }
                }).launch();
    }
}
