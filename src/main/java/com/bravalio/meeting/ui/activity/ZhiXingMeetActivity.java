/*
 * Lets the user fill in and submit one meeting's execution materials. These are a schedule photo,
 * an invoice-change photo, four photo grids (invoices, shuiDan, sign-in sheets and meeting
 * photos), and for each speaker a set of lecture photos plus one attached file. Each photo is
 * compressed, each photo or file is uploaded through MeetZhiXingPresenter.putImage, and
 * Success(FileModel) turns the returned key into a URL and stores it in the slot named by putType.
 * putMeet then packs all stored URLs into one multipart form and sends it through creatMeet or
 * daiBanMeet, chosen by isDaiFa. For a pending item, initVorD first fetches the saved info, and
 * Success(MeetInfoModel) fills the slots; every photo grid keeps a "button" sentinel as its last
 * entry, which the click handlers and putMeet rely on.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MeetZhiXingContract;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.MeetInfoModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.presenter.MeetZhiXingPresenter;
import com.bravalio.meeting.ui.adapter.ImgAdapter;
import com.bravalio.meeting.ui.adapter.ZhiXingMeetJZAdapter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.Uri2PathUtil;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the presenter's view, so results come back through the three Success overloads and
 * Fail. Clicks on the single-image views and buttons are handled in widgetClick, and long presses
 * in onLongClick.
 */
public class ZhiXingMeetActivity extends BaseActivity implements View.OnLongClickListener, MeetZhiXingContract.View {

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
    @BindView(R.id.imgHuiYiRv)
    RecyclerView imgHuiYiRv;
    @BindView(R.id.imgFaPiaoRv)
    RecyclerView imgFaPiaoRv;
    @BindView(R.id.imgFaPiaoBG)
    ImageView imgFaPiaoBG;
    @BindView(R.id.imgShuiDanRv)
    RecyclerView imgShuiDanRv;
    @BindView(R.id.imgQianDaoRv)
    RecyclerView imgQianDaoRv;
    @BindView(R.id.jiangzheRv)
    RecyclerView jiangzheRv;
    @BindView(R.id.btnTiJiaoMeet)
    TextView btnTiJiaoMeet;
    @BindView(R.id.btnDaiFaMeet)
    TextView btnDaiFaMeet;

    /**
     * Meeting passed in under meet_zhixing_date; it supplies the id, the creation time and the
     * speaker list.
     */
    private MeetListModel.DataBeanX.DataBean dataBean;

    private String token;
    private MeetZhiXingPresenter presenter;
    /**
     * Sent as meeting_id in every submission and used to fetch the saved info of a pending item.
     */
    private int meetId;
    //日程安排
    private final int RICHENG_CODE = 1001;
    /**
     * Local path of the last captured schedule photo, shown by the viewer once YULAN_RC is true.
     */
    private String riChangPath = "";
    /**
     * False until a schedule photo has been captured here; while false a tap on imgRiCheng opens
     * the camera, afterwards it opens a preview.
     */
    private boolean YULAN_RC = false;
    //发票+变更
    private static int FAPIAO_CODE = 1002;
    private final int FAPIAOBG_CODE = 1003;
    private String faPiaoBgPaht = "";
    private boolean YULAN_FBPG = false;
    //登记水单
    private final int SHUIDAN_CODE = 1004;
    //签到表
    private final int QIANDAOBIAO_CODE = 1005;
    //合照、会议图片
    private final int HUIYI_CODE = 1006;

    /**
     * Slot of the upload in flight, 1 to 7, matching the cases of Success(FileModel). One variable
     * serves every slot, so when a result arrives it goes wherever the most recent value points.
     */
    private int putType = 0;

    /**
     * Uploaded schedule URL, sent as ri_cheng only when non-empty.
     */
    private String richengUrl;
    /**
     * Each grid list starts with only the "button" sentinel, and uploaded URLs are inserted before
     * it so the sentinel stays last.
     */
    private List<String> fapiaoList;
    private ImgAdapter fapiaoAdapter;
    private String fapiaoBgUrl;
    private List<String> shuiDanList;
    private ImgAdapter shuiDanAdapter;
    private List<String> qianDaoBiaoList;
    private ImgAdapter qianDaoBiaoAdapter;
    private List<String> huiyiList;
    private ImgAdapter huiyiAdapter;
    private MediaStoreCompat mediaStoreCompat;
    //讲者列表
    private ZhiXingMeetJZAdapter jzAdapter;
    /**
     * Speakers taken from dataBean; each JiangzheBean carries its photo strings and its file URL,
     * which putMeet serializes per speaker id.
     */
    private List<MeetListModel.DataBeanX.DataBean.JiangzheBean> jzList;

    //讲者附件传值
    private final int FILE_CODE = 1007;
    /**
     * Local path of the last picked speaker file; it is only recorded, because the upload reads
     * the File directly.
     */
    private String fileUrl;
    /**
     * Row whose file button opened the picker; Success(FileModel) case 7 writes the uploaded URL
     * into this row.
     */
    private int jzPosition;
    /**
     * Picks the endpoint in putMeet: true sends to daiBanMeet, false to creatMeet.
     */
    private boolean isDaiFa = false;
    /**
     * True when opened with meet_zhixing_is_daiban; it triggers the info fetch and makes the
     * submit button send pan "2".
     */
    private boolean isDaiBan = false;
    private String isPan = "";


    @Override
    protected int setLayout() {
        return R.layout.activity_meet_zhixing;
    }

    @Override
    protected void initPresenter() {
        presenter = new MeetZhiXingPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议执行提交");
        // Camera captures go through MediaStoreCompat, which keeps the output path for
        // onActivityResult to read with getCurrentPhotoPath. The strategy sets the FileProvider
        // authority and the meet directory for those files.
        mediaStoreCompat = new MediaStoreCompat(mContext);
        mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.bravalio.meeting.fileprovider", "meet"));

        Intent intent = getIntent();
        // This extra must be present, because its getters are called at once with no null check.
        dataBean = (MeetListModel.DataBeanX.DataBean) intent.getSerializableExtra("meet_zhixing_date");
        meetId = dataBean.getMeeting_id();
        tvTime.setText("申请时间：" + dataBean.getCreate_time());
        String number = intent.getStringExtra("meet_zhixing_bunber");
        tvNumber.setText("合同号：" + number);
        String title = intent.getStringExtra("meet_zhixing_title");
        tvProject.setText(title);

        // Applicant name, phone and token come from preferences, with an empty string when a key
        // is absent.
        String login_name = (String) SharedPreferencesUtils.getData("login_name", "");
        tvName.setText("申请人：" + login_name);
        String login_mobile = (String) SharedPreferencesUtils.getData("login_mobile", "");
        tvPhone.setText("申请人手机号：" + login_mobile);
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        jzList = dataBean.getJiangzhe();

        // The adapters are built before any fetch is started, because Success(MeetInfoModel)
        // writes straight into them.
        initOnClick();
        initOnLongClick();
        initFaPiaoRv();
        initShuiDanRv();
        initQianDaoBiaoRv();
        initHuiyiRv();
        initJZRv();

        //判断代办
        isDaiBan = intent.getBooleanExtra("meet_zhixing_is_daiban", false);
        // A pending item loads its saved materials first; the loading dialog is closed in
        // Success(MeetInfoModel) or Fail.
        if (isDaiBan) {
            presenter.getMeetInfo(meetId, token);
            showLoading();
        }
    }

    /**
     * Lists the speakers, with an empty view when there are none, and wires each row's file
     * button.
     */
    private void initJZRv() {
        jiangzheRv.setLayoutManager(new LinearLayoutManager(mContext));
        jzAdapter = new ZhiXingMeetJZAdapter(jzList, mContext);
        View view = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jzAdapter.setEmptyView(view);
        jiangzheRv.setAdapter(jzAdapter);

        jzAdapter.addChildClickViewIds(R.id.itemBtnWenJian);
        jzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // With no file yet, the row is remembered and any openable document can be chosen,
                // returning under FILE_CODE. Once a URL exists, the same button opens it in
                // FileSeeActivity instead.
                if (TextUtils.isEmpty(jzAdapter.getData().get(position).getFileUrl())) {
                    jzPosition = position;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, FILE_CODE);
                } else {
                    Intent intent = new Intent(mContext, FileSeeActivity.class);
                    intent.putExtra("file_url", jzAdapter.getData().get(position).getFileUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Three-column meeting-photo grid; like the other grids it starts with only the sentinel, so
     * its first cell is the capture button.
     */
    private void initHuiyiRv() {
        imgHuiYiRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        huiyiList = new ArrayList<>();
        huiyiList.add("button");
        huiyiAdapter = new ImgAdapter(huiyiList, mContext);
        imgHuiYiRv.setAdapter(huiyiAdapter);
        rvOnClick(huiyiAdapter, HUIYI_CODE);
    }

    private void initQianDaoBiaoRv() {
        imgQianDaoRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        qianDaoBiaoList = new ArrayList<>();
        qianDaoBiaoList.add("button");
        qianDaoBiaoAdapter = new ImgAdapter(qianDaoBiaoList, mContext);
        imgQianDaoRv.setAdapter(qianDaoBiaoAdapter);
        rvOnClick(qianDaoBiaoAdapter, QIANDAOBIAO_CODE);
    }

    private void initShuiDanRv() {
        imgShuiDanRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        shuiDanList = new ArrayList<>();
        shuiDanList.add("button");
        shuiDanAdapter = new ImgAdapter(shuiDanList, mContext);
        imgShuiDanRv.setAdapter(shuiDanAdapter);
        rvOnClick(shuiDanAdapter, SHUIDAN_CODE);
    }

    /**
     * Invoice grid, wired to FAPIAO_CODE so its captures end in case 2 of the upload routing.
     */
    private void initFaPiaoRv() {
        imgFaPiaoRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        fapiaoList = new ArrayList<>();
        fapiaoList.add("button");
        fapiaoAdapter = new ImgAdapter(fapiaoList, mContext);
        imgFaPiaoRv.setAdapter(fapiaoAdapter);
        rvOnClick(fapiaoAdapter, FAPIAO_CODE);
    }

    private void initOnClick() {
        baseBtnBack.setOnClickListener(this);
        imgRiCheng.setOnClickListener(this);
        imgFaPiaoBG.setOnClickListener(this);
        btnTiJiaoMeet.setOnClickListener(this);
        btnDaiFaMeet.setOnClickListener(this);
    }

    /**
     * A long press on either single image offers to retake it instead of previewing it.
     */
    private void initOnLongClick() {
        imgRiCheng.setOnLongClickListener(this);
        imgFaPiaoBG.setOnLongClickListener(this);
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.imgRiCheng:
                //日程安排
                danZhangPaiZhao(YULAN_RC, imgRiCheng, riChangPath, RICHENG_CODE);
                break;
            case R.id.imgFaPiaoBG:
                //发票变更
                danZhangPaiZhao(YULAN_FBPG, imgFaPiaoBG, faPiaoBgPaht, FAPIAOBG_CODE);
                break;
            // btnDaiFaMeet always submits through daiBanMeet with pan "1".
            case R.id.btnDaiFaMeet:
                isDaiFa = true;
                isPan = "1";
                putMeet();
                break;
            case R.id.btnTiJiaoMeet:
                // Submitting a pending item also goes through daiBanMeet, but with pan "2"; a new
                // item goes to creatMeet with an empty pan.
                if (isDaiBan){
                    isPan="2";
                    isDaiFa = true;
                    putMeet();
                }else {
                    isPan = "";
                    isDaiFa = false;
                    putMeet();
                }
                break;
        }
    }

    /**
     * Builds the submission only from what the adapters and URL fields hold now, so a photo whose
     * upload has not finished is not included.
     */
    private void putMeet() {
        //发票
        StringBuffer fapiaoBuffer = new StringBuffer();
        // Joins every entry except the trailing sentinel with commas. Example: [u1, u2, button]
        // has size 3, so the loop covers i=0 and 1, and a comma follows only i=0 (size-2 is 1),
        // giving "u1,u2". With only the sentinel the join is an empty string, and the field is
        // still sent.
        if ((fapiaoAdapter.getData().size() - 1) > 0) {
            for (int i = 0; i < (fapiaoAdapter.getData().size() - 1); i++) {
                fapiaoBuffer.append(fapiaoAdapter.getData().get(i));
                if (i != (fapiaoAdapter.getData().size() - 2)) {
                    fapiaoBuffer.append(",");
                }
            }
        }
        //水单
        StringBuffer shuiDanBuffer = new StringBuffer();
        // Same join as fa_piao, applied to the shuiDan grid.
        if ((shuiDanAdapter.getData().size() - 1) > 0) {
            for (int i = 0; i < (shuiDanAdapter.getData().size() - 1); i++) {
                shuiDanBuffer.append(shuiDanAdapter.getData().get(i));
                if (i != (shuiDanAdapter.getData().size() - 2)) {
                    shuiDanBuffer.append(",");
                }
            }
        }
        //签到表
        StringBuffer qianDaoBuffer = new StringBuffer();
        // Same join, for the sign-in sheet grid.
        if ((qianDaoBiaoAdapter.getData().size() - 1) > 0) {
            for (int i = 0; i < (qianDaoBiaoAdapter.getData().size() - 1); i++) {
                qianDaoBuffer.append(qianDaoBiaoAdapter.getData().get(i));
                if (i != (qianDaoBiaoAdapter.getData().size() - 2)) {
                    qianDaoBuffer.append(",");
                }
            }
        }
        //会议
        StringBuffer huiyiBuffer = new StringBuffer();
        // Same join, for the meeting-photo grid, sent as he_zhao.
        if ((huiyiAdapter.getData().size() - 1) > 0) {
            for (int i = 0; i < (huiyiAdapter.getData().size() - 1); i++) {
                huiyiBuffer.append(huiyiAdapter.getData().get(i));
                if (i != (huiyiAdapter.getData().size() - 2)) {
                    huiyiBuffer.append(",");
                }
            }
        }

        // meeting_id and the four list fields are always sent, while ri_cheng and fapiao_biangeng
        // are added only after their photo has been uploaded.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("meeting_id", meetId + "");
        if (!TextUtils.isEmpty(richengUrl)) {
            builder.addFormDataPart("ri_cheng", richengUrl);
        }
        builder.addFormDataPart("fa_piao", fapiaoBuffer.toString());

        if (!TextUtils.isEmpty(fapiaoBgUrl)) {
            builder.addFormDataPart("fapiao_biangeng", fapiaoBgUrl);
        }
        builder.addFormDataPart("shui_dan", shuiDanBuffer.toString());

        builder.addFormDataPart("qian_dao_biao", qianDaoBuffer.toString());
        builder.addFormDataPart("he_zhao", huiyiBuffer.toString());

        // isPan is set by the submit buttons: "1" for btnDaiFaMeet, "2" for submit on a pending
        // item and "" for submit on a new one.
        builder.addFormDataPart("pan", isPan);

        //讲者
        if (jzAdapter.getData().size() > 0) {
            // Each speaker's fields are suffixed with its id, e.g. jiang_ke12, shen_fen_zheng12
            // and ke_jian12 for id 12.
            for (int i = 0; i < jzAdapter.getData().size(); i++) {
                MeetListModel.DataBeanX.DataBean.JiangzheBean bean = jzAdapter.getData().get(i);
                List<String> strings = bean.getStrings();

                StringBuffer keKeBuffer = new StringBuffer();
                StringBuffer shenFenBuffer = new StringBuffer();
                // Skips the trailing sentinel; entries 0 to 2 go to jiang_ke and entries from 3 on
                // go to shen_fen_zheng. Example: [a, b, c, d, e, button] gives "a,b,c" and "d,e",
                // since no comma is added after j=2 or j=4.
                for (int j = 0; j < strings.size() - 1; j++) {
                    if (j < 3) {
                        keKeBuffer.append(strings.get(j));
                        if (j != 2) {
                            keKeBuffer.append(",");
                        }
                    } else {
                        shenFenBuffer.append(strings.get(j));
                        if (j != 4) {
                            shenFenBuffer.append(",");
                        }
                    }
                }

                builder.addFormDataPart("jiang_ke" + bean.getId(), keKeBuffer.toString());
                builder.addFormDataPart("shen_fen_zheng" + bean.getId(), shenFenBuffer.toString());
                // ke_jian is sent only once the speaker's file has an uploaded URL.
                if (!TextUtils.isEmpty(bean.getFileUrl())) {
                    builder.addFormDataPart("ke_jian" + bean.getId(), bean.getFileUrl());
                }
            }
        }
        // The token travels as the lotoken form field, as in the upload forms.
        builder.addFormDataPart("lotoken", token);
        if (isDaiFa) {
            presenter.daiBanMeet(builder.build());
        } else {
            presenter.creatMeet(builder.build());
        }

        // The loading dialog is closed by Success(String) or Fail.
        showLoading();
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.imgRiCheng:
                danImgYuLan(RICHENG_CODE);
                break;
            case R.id.imgFaPiaoBG:
                danImgYuLan(FAPIAOBG_CODE);
                break;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Schedule photo: it is shown at once from the local path and flagged for preview, then
        // compressed and uploaded, and putType 1 sends the returned URL to richengUrl.
        if (requestCode == RICHENG_CODE && resultCode == RESULT_OK) {
            //现场照片 日程安排
            riChangPath = mediaStoreCompat.getCurrentPhotoPath();
            GlideUtils.loadCamera(mContext, riChangPath, imgRiCheng);
            YULAN_RC = true;
            //压缩上传
            imagePut(riChangPath);
            //当前上传
            putType = 1;
        } else if (requestCode == FAPIAO_CODE && resultCode == RESULT_OK) {
            //现场照片 发票
            imagePut(mediaStoreCompat.getCurrentPhotoPath());
            // Grid photos are not shown locally; they appear only when Success(FileModel) adds the
            // uploaded URL to the grid.
            putType = 2;
        } else if (requestCode == FAPIAOBG_CODE && resultCode == RESULT_OK) {
            //现场照片 发票变更
            faPiaoBgPaht = mediaStoreCompat.getCurrentPhotoPath();
            GlideUtils.loadCamera(mContext, faPiaoBgPaht, imgFaPiaoBG);
            YULAN_FBPG = true;
            //压缩上传
            imagePut(faPiaoBgPaht);
            //当前上传
            putType = 3;
        } else if (requestCode == SHUIDAN_CODE && resultCode == RESULT_OK) {
            //现场照片 登记水单
            imagePut(mediaStoreCompat.getCurrentPhotoPath());
            putType = 4;
        } else if (requestCode == QIANDAOBIAO_CODE && resultCode == RESULT_OK) {
            //现场照片 签到表
            imagePut(mediaStoreCompat.getCurrentPhotoPath());
            putType = 5;
        } else if (requestCode == HUIYI_CODE && resultCode == RESULT_OK) {
            //现场照片 会议、合照
            imagePut(mediaStoreCompat.getCurrentPhotoPath());
            putType = 6;
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            //讲者照片
            int idex = data.getIntExtra("idex", -1);
            ArrayList<String> list = data.getStringArrayListExtra("list");
            MeetListModel.DataBeanX.DataBean.JiangzheBean jiangzheBean = jzAdapter.getData().get(idex);
            jiangzheBean.setStrings(list);
            jzAdapter.setData(idex, jiangzheBean);
        } else if (requestCode == FILE_CODE && resultCode == RESULT_OK) {
            // A pick result without data is ignored, and nothing is uploaded.
            if (data == null) {
                return;
            }
            //获取附件
            Uri uri = data.getData();
            // The content URI is resolved to a file path, and the file is uploaded without
            // compression under the same image field that photos use.
            String realPathFromUri = Uri2PathUtil.getRealPathFromUri(mContext, uri);
            fileUrl = realPathFromUri;
            LogUtils.d(realPathFromUri);
            File file = new File(realPathFromUri);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("image", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
            builder.addFormDataPart("lotoken", token);
            presenter.putImage(builder.build());
            showLoading();
            // putType 7 sends the returned URL to the row saved in jzPosition.
            putType = 7;
        }
    }

    /**
     * Asks before retaking a single photo, and the dialog closes only through its buttons.
     * Confirming captures again with the same code, so the new photo replaces the old one in
     * onActivityResult.
     */
    private void danImgYuLan(int code) {
        new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .asConfirm("要替换照片吗？", "", "取消", "是的", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //重新拍照
                        mediaStoreCompat.dispatchCaptureIntent(mContext, code);
                    }
                }, null, false).show();
    }

    /**
     * Before the first capture a tap opens the camera; after it, the tap previews the local photo
     * at iamgePath in a viewer with no save button.
     */
    private void danZhangPaiZhao(boolean yulan, ImageView imageView, String iamgePath, int code) {
        if (yulan) {
            //预览图片
            new XPopup.Builder(mContext)
                    .asImageViewer(imageView, iamgePath, new ImageLoader())
                    .isShowSaveButton(false)
                    .show();
        } else {
            //拍照
            mediaStoreCompat.dispatchCaptureIntent(mContext, code);
        }
    }

    //多张图片列表：点击拍照或预览，长按删除
    private void rvOnClick(ImgAdapter imgAdapter, int code) {
        //点击事件 拍照 预览照片
        imgAdapter.addChildClickViewIds(R.id.item_add_iv);
        // Tapping the last cell (the sentinel) captures a photo, and any other cell opens the
        // viewer over the list minus the sentinel. Indices match adapter positions because the
        // sentinel is last: with [u1, u2, button], tapping position 1 shows u2 of [u1, u2].
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<String> data = adapter.getData();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < (data.size() - 1); i++) {
                    list.add(data.get(i));
                }
                ImageView imageView = view.findViewById(R.id.item_add_iv);
                if (position == data.size() - 1) {
                    mediaStoreCompat.dispatchCaptureIntent(mContext, code);
                } else {
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, position, list, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // Every page maps back to the tapped cell, so the viewer
                                    // always closes toward that cell.
                                    popupView.updateSrcView(imageView);
                                }
                            }, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }

            }
        });


        //长按删除
        imgAdapter.addChildLongClickViewIds(R.id.item_add_iv);
        // A long press on a photo, never on the sentinel, asks to remove it; the position used is
        // the one pressed when the dialog opened.
        imgAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (position != (adapter.getData().size() - 1)) {
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                            .asConfirm("确定要移出该照片吗?", "", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    adapter.remove(position);
                                }
                            }, null, false).show();
                }

                // The long press is always consumed, including on the sentinel, where nothing
                // happens.
                return true;
            }
        });
    }

    @Override
    public void Success(String baen) {
        closeLoading();
        showToast(baen);
        //跳转主页面
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void Success(FileModel model) {
        closeLoading();
        String imageUrl = "";
        switch (putType) {
            case 1:
                //日程安排
                richengUrl = "http://ossfile.meeting.example/" + model.getData();
                break;
            case 2:
                //发票
                fapiaoAdapter.remove("button");
                imageUrl = "http://ossfile.meeting.example/" + model.getData();
                fapiaoAdapter.addData(imageUrl);
                fapiaoAdapter.addData("button");
                break;
            case 3:
                //发票变更
                fapiaoBgUrl = "http://ossfile.meeting.example/" + model.getData();
                break;
            case 4:
                //登记水单
                shuiDanAdapter.remove("button");
                imageUrl = "http://ossfile.meeting.example/" + model.getData();
                shuiDanAdapter.addData(imageUrl);
                shuiDanAdapter.addData("button");
                break;
            case 5:
                //签到表
                qianDaoBiaoAdapter.remove("button");
                imageUrl = "http://ossfile.meeting.example/" + model.getData();
                qianDaoBiaoAdapter.addData(imageUrl);
                qianDaoBiaoAdapter.addData("button");
                break;
            case 6:
                //会议 合照
                huiyiAdapter.remove("button");
                imageUrl = "http://ossfile.meeting.example/" + model.getData();
                huiyiAdapter.addData(imageUrl);
                huiyiAdapter.addData("button");
                break;
            case 7:
                //讲者课件 附件
                String url = "http://ossfile.meeting.example/" + model.getData();
                // Writes the URL into the row saved when the picker opened, then redraws the whole
                // list.
                MeetListModel.DataBeanX.DataBean.JiangzheBean jiangzheBean = jzAdapter.getData().get(jzPosition);
                jiangzheBean.setFileUrl(url);
                jzAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void Success(MeetInfoModel model) {
        // Entry 0 holds the six image groups, and each later entry i belongs to the speaker at row
        // i-1. The response must therefore list speakers in the same order as jzList and no more
        // of them.
        closeLoading();
        List<MeetInfoModel.DataBeanX> data = model.getData();
        setInfo(data.get(0));
        for (int i = 1; i < data.size(); i++) {
            MeetListModel.DataBeanX.DataBean.JiangzheBean jiangzheBean = jzAdapter.getData().get(i - 1);
            setJzInfo(data.get(i), jiangzheBean,i-1);
        }
    }

    @Override
    public void Fail(String msg) {
        // Any presenter failure closes the loading dialog and shows the message; the form is left
        // unchanged, so the user can try again.
        closeLoading();
        showToast(msg);
    }

    //讲者信息转入适配器
    private void setJzInfo(MeetInfoModel.DataBeanX dataBeanX, MeetListModel.DataBeanX.DataBean.JiangzheBean jiangzheBean,int index) {
        //设置讲课照片
        List<String> listKe = new ArrayList<>();
        // Every group but the last holds lecture photos; these are flattened into one list, null
        // groups are skipped, and the sentinel is appended so the list has the shape putMeet
        // expects.
        List<MeetInfoModel.DataBeanX.DataBean> data = dataBeanX.getData();
        for (int i = 0; i < data.size() - 1; i++) {
            if (data.get(i).getImg_src() == null) {
                continue;
            }
            List<String> img_src = data.get(i).getImg_src();
            for (int j = 0; j < img_src.size(); j++) {
                listKe.add(img_src.get(j));
            }
        }
        listKe.add("button");
        jiangzheBean.setStrings(listKe);

        //设置课件
        if (data.get(data.size() - 1).getImg_src() != null) {
            // The last group's first image becomes the speaker's file URL, but only if that group
            // has images.
            jiangzheBean.setFileUrl(data.get(data.size() - 1).getImg_src().get(0));
        }
        jzAdapter.setData(index,jiangzheBean);
    }

    //图片适配到列表
    private void setInfo(MeetInfoModel.DataBeanX dataBeanX) {
        // Groups 0 to 5 map in order to schedule, invoice, invoice change, shuiDan, sign-in sheet
        // and meeting photos, so the response must hold at least six groups.
        List<MeetInfoModel.DataBeanX.DataBean> data = dataBeanX.getData();
        setImage(data.get(0), 0);
        setImage(data.get(1), 1);
        setImage(data.get(2), 2);
        setImage(data.get(3), 3);
        setImage(data.get(4), 4);
        setImage(data.get(5), 5);
    }

    //设置图片
    private void setImage(MeetInfoModel.DataBeanX.DataBean dataBean, int index) {
        // A group without images leaves its slot unchanged.
        if (dataBean.getImg_src() == null) {
            return;
        }
        List<String> imageUrls = dataBean.getImg_src();
        switch (index) {
            case 0:
                // Saved single images are loaded from their URL while YULAN_RC and YULAN_FBPG stay
                // false, so a tap still opens the camera rather than a preview.
                richengUrl = imageUrls.get(0);
                GlideUtils.loadUrlImage(mContext, richengUrl, imgRiCheng);
                break;
            case 1:
                // Saved URLs are inserted between removing and re-adding the sentinel, which keeps
                // it last.
                fapiaoAdapter.remove("button");
                for (int i = 0; i < imageUrls.size(); i++) {
                    fapiaoAdapter.addData(imageUrls.get(i));
                }
                fapiaoAdapter.addData("button");
                break;
            case 2:
                fapiaoBgUrl = imageUrls.get(0);
                GlideUtils.loadUrlImage(mContext, fapiaoBgUrl, imgFaPiaoBG);
                break;
            case 3:
                shuiDanAdapter.remove("button");
                for (int i = 0; i < imageUrls.size(); i++) {
                    shuiDanAdapter.addData(imageUrls.get(i));
                }
                shuiDanAdapter.addData("button");
                break;
            case 4:
                qianDaoBiaoAdapter.remove("button");
                for (int i = 0; i < imageUrls.size(); i++) {
                    qianDaoBiaoAdapter.addData(imageUrls.get(i));
                }
                qianDaoBiaoAdapter.addData("button");
                break;
            case 5:
                huiyiAdapter.remove("button");
                for (int i = 0; i < imageUrls.size(); i++) {
                    huiyiAdapter.addData(imageUrls.get(i));
                }
                huiyiAdapter.addData("button");
                break;
        }
    }

    /**
     * Compresses the photo with Luban into FileUtil.getPath(), leaving files under 100 KB
     * uncompressed, then uploads the result from onSuccess. The loading dialog is shown only once
     * the upload starts.
     */
    private void imagePut(String path) {
        LogUtils.d("压缩指定路径:" + FileUtil.getPath());
        LogUtils.d("原路径:" + path);
        Luban.with(mContext)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtil.getPath())
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("压缩成功" + file.getPath());
                        // The upload form carries the file under image, typed multipart/form-data,
                        // plus lotoken; the result comes back in Success(FileModel).
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("image", file.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file));
                        builder.addFormDataPart("lotoken", token);
                        presenter.putImage(builder.build());
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error nothing is uploaded and no loading dialog is
                        // shown; the user is told.
                        LogUtils.d("压缩错误" + e);
                        showToast("图片压缩失败");
                    }
                }).launch();
    }


}
