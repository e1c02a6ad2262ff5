/*
 * Shows the details of one meeting. The meeting arrives in the launching Intent as a serialized
 * bean, and the header text comes from Intent extras and SharedPreferences. initVorD builds every
 * adapter and then asks MeetInfoPresenter for the meeting's image data using the meeting id and
 * the stored token. Success fills the single images and four three-column grids from the first
 * result entry, then updates each jiangzhe list item from the later entries by position. Taps on
 * an image open an XPopup viewer with saving turned off, and a jiangzhe item's file button opens
 * FileSeeActivity. riChangPath and faPiaoBgPaht are written by setImage and read later by
 * widgetClick.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MeetInfoContract;
import com.bravalio.meeting.net.model.MeetInfoModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.presenter.MeetInfoPresenter;
import com.bravalio.meeting.ui.adapter.LookImgAdapter;
import com.bravalio.meeting.ui.adapter.LookMeetJZAdapter;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议执行的 详情
 */
public class MeetInfoActivity extends BaseActivity implements MeetInfoContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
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
    @BindView(R.id.imgRiCheng)
    ImageView imgRiCheng;
    @BindView(R.id.imgFaPiaoRv)
    RecyclerView imgFaPiaoRv;
    @BindView(R.id.imgFaPiaoBG)
    ImageView imgFaPiaoBG;
    @BindView(R.id.imgShuiDanRv)
    RecyclerView imgShuiDanRv;
    @BindView(R.id.imgQianDaoRv)
    RecyclerView imgQianDaoRv;
    @BindView(R.id.imgHuiYiRv)
    RecyclerView imgHuiYiRv;
    @BindView(R.id.jiangzheRv)
    RecyclerView jiangzheRv;
    @BindView(R.id.btnTiJiaoMeet)
    TextView btnTiJiaoMeet;
    @BindView(R.id.btnDaiFaMeet)
    TextView btnDaiFaMeet;

    //发票截图
    private LookImgAdapter fapiaoAdapter;
    /**
     * Backing list handed to fapiaoAdapter; it starts empty and is filled only through
     * fapiaoAdapter.addData in setImage.
     */
    private List<String> fapiaoList;
    //水单截图
    private LookImgAdapter shuiDanAdapter;
    private List<String> shuiDanList;
    //签到表截图
    private LookImgAdapter qianDaoBiaoAdapter;
    private List<String> qianDaoBiaoList;
    //会议照片
    private LookImgAdapter huiyiAdapter;
    private List<String> huiyiList;

    /**
     * Taken from the Intent bean. Success later updates these items in place, so their order must
     * match the order of the result entries after the first.
     */
    private List<MeetListModel.DataBeanX.DataBean.JiangzheBean> jzList;
    private LookMeetJZAdapter jzAdapter;
    private MeetListModel.DataBeanX.DataBean dataBean;

    private MeetInfoPresenter presenter;
    /**
     * Taken from the Intent bean and sent with the token as the request key.
     */
    private int meetId;
    private String token;

    /**
     * These hold "" until setImage stores the first URL of slot 0 or slot 2; widgetClick passes
     * whatever they hold to the viewer.
     */
    private String riChangPath = "";
    private String faPiaoBgPaht = "";
    @Override
    protected int setLayout() {
        return R.layout.activity_meet_zhixing;
    }

    @Override
    protected void initPresenter() {
        presenter = new MeetInfoPresenter(this);
    }

    @Override
    protected void initVorD() {
        // Listeners go on the back button and the two single images; the two action buttons are
        // always hidden on this screen.
        baseTvTitle.setText("会议执行详情");
        baseBtnBack.setOnClickListener(this);
        imgRiCheng.setOnClickListener(this);
        imgFaPiaoBG.setOnClickListener(this);

        btnTiJiaoMeet.setVisibility(View.GONE);
        btnDaiFaMeet.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The "meet_info_date" extra must be present, because getMeeting_id is called on it
        // straight away.
        dataBean = (MeetListModel.DataBeanX.DataBean) intent.getSerializableExtra("meet_info_date");
        meetId = dataBean.getMeeting_id();
        tvTime.setText("申请时间："+dataBean.getCreate_time());
        String meetNum = intent.getStringExtra("meet_info_number");
        tvNumber.setText("合同号："+meetNum);
        String title = intent.getStringExtra("meet_info_title");
        tvProject.setText(title);
        String applyName = (String) SharedPreferencesUtils.getData("login_name","");
        tvName.setText("申请人："+applyName);
        String applyPhone = (String) SharedPreferencesUtils.getData("login_mobile","");
        tvPhone.setText("申请人手机号："+applyPhone);
        token = (String) SharedPreferencesUtils.getData("login_token","");

        // Read before initJZRv, which hands this list to the adapter.
        jzList = dataBean.getJiangzhe();

        // Every adapter must exist before the request is sent, because Success and setImage write
        // into them.
        initFaPiaoRv();
        initShuiDanRv();
        initQianDaoBiaoRv();
        initHuiyiRv();
        initJZRv();

        imgRiCheng.setImageResource(R.drawable.iv_default);
        imgFaPiaoBG.setImageResource(R.drawable.iv_default);

        // Loading is shown after the request is sent and is closed again in Success or Fail.
        presenter.getMeetInfo(meetId,token);
        showLoading();
        showToast("加载数据较大,请稍等");
    }

    /**
     * Lists jiangzhe items vertically; the file button on each row is registered as a child click.
     */
    private void initJZRv() {
        jiangzheRv.setLayoutManager(new LinearLayoutManager(mContext));
        jzAdapter = new LookMeetJZAdapter(jzList,mContext);
        // The empty view appears when jzList has no items.
        View emptyJZView = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jzAdapter.setEmptyView(emptyJZView);
        jiangzheRv.setAdapter(jzAdapter);
        jzAdapter.addChildClickViewIds(R.id.itemBtnWenJian);
        jzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // fileUrl is filled by setJzInfo. A null or empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(jzAdapter.getData().get(position).getFileUrl())){
                    Intent intent = new Intent(mContext, FileSeeActivity.class);
                    intent.putExtra("file_url", jzAdapter.getData().get(position).getFileUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Same steps as the other three grid initializers: a three-column grid, an empty list, a
     * LookImgAdapter and the shared viewer click handler.
     */
    private void initHuiyiRv() {
        imgHuiYiRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        huiyiList = new ArrayList<>();
        huiyiAdapter = new LookImgAdapter(huiyiList, mContext);
        imgHuiYiRv.setAdapter(huiyiAdapter);
        rvOnClick(huiyiAdapter);
    }

    private void initQianDaoBiaoRv() {
        imgQianDaoRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        qianDaoBiaoList = new ArrayList<>();
        qianDaoBiaoAdapter = new LookImgAdapter(qianDaoBiaoList, mContext);
        imgQianDaoRv.setAdapter(qianDaoBiaoAdapter);
        rvOnClick(qianDaoBiaoAdapter);
    }

    private void initShuiDanRv() {
        imgShuiDanRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        shuiDanList = new ArrayList<>();
        shuiDanAdapter = new LookImgAdapter(shuiDanList, mContext);
        imgShuiDanRv.setAdapter(shuiDanAdapter);
        rvOnClick(shuiDanAdapter);
    }


    private void initFaPiaoRv() {
        imgFaPiaoRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        fapiaoList = new ArrayList<>();
        fapiaoAdapter = new LookImgAdapter(fapiaoList, mContext);
        imgFaPiaoRv.setAdapter(fapiaoAdapter);
        rvOnClick(fapiaoAdapter);
    }

    @Override
    protected void widgetClick(View v) {
        // Back closes the screen. Each of the two single images opens a viewer on the path stored
        // for it, with the tapped ImageView as the source view.
        switch (v.getId()){
            case R.id.baseBtnBack :
                finish();
                break;
            case R.id.imgRiCheng:
                new XPopup.Builder(mContext)
                        .asImageViewer(imgRiCheng, riChangPath, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
                break;
            case R.id.imgFaPiaoBG:
                new XPopup.Builder(mContext)
                        .asImageViewer(imgFaPiaoBG, faPiaoBgPaht, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
                break;
            default:
                break;
        }
    }


    @Override
    public void Success(MeetInfoModel model) {
        closeLoading();
        List<MeetInfoModel.DataBeanX> data = model.getData();
        setInfo(data.get(0));
        for (int i = 1;i<data.size();i++ ){
            // Items are read from the adapter's own list, so each one already carries any changes
            // made by earlier setJzInfo calls.
            List<MeetListModel.DataBeanX.DataBean.JiangzheBean> jiangzhe = jzAdapter.getData();
            MeetListModel.DataBeanX.DataBean.JiangzheBean jzBean = jiangzhe.get(i - 1);
            setJzInfo(data.get(i),jzBean,i-1);
        }
    }
    @Override
    public void Fail(String msg) {
        // Closes the loading view and shows the presenter's message. The view keeps whatever it
        // already shows.
        closeLoading();
        showToast(msg);
    }

    /**
     * Makes a tap on any grid thumbnail open a paged viewer over every image in that adapter,
     * starting at the tapped position.
     */
    private void rvOnClick(LookImgAdapter adapter) {
        adapter.addChildClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<?> dataList = baseQuickAdapter.getData();
                // The adapter's data is copied into a List<Object>, the list type asImageViewer
                // takes.
                List<Object> list = new ArrayList<>();
                for (int j = 0 ; j < dataList.size();j++){
                    list.add(dataList.get(j));
                }
                // The tapped thumbnail is kept in a one-element array so the listener below can
                // reach it.
                final ImageView[] imageView = { view.findViewById(R.id.item_add_iv) };
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView[0],i,list, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // The source view stays the tapped thumbnail whichever page the
                                // viewer moves to.
                                popupView.updateSrcView(imageView[0]);
                            }
                        }, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
            }
        });
    }

    /**
     * Every entry except the last adds all of its images to the item's strings. The last entry's
     * first image becomes the item's fileUrl. For example, with 3 entries, the images of entries 0
     * and 1 are merged and entry 2's first image becomes fileUrl. dataList must not be empty,
     * since the last entry is read by index.
     */
    private void setJzInfo(MeetInfoModel.DataBeanX dataBeanX,MeetListModel.DataBeanX.DataBean.JiangzheBean jzbean,int postion) {
        List<String> list = new ArrayList<>();
        List<MeetInfoModel.DataBeanX.DataBean> dataList = dataBeanX.getData();
        for (int i = 0;i<dataList.size()-1;i++){
            MeetInfoModel.DataBeanX.DataBean dataBean = dataList.get(i);
            // Entries with a null image list add nothing.
            if (dataBean.getImg_src() != null){
                List<String> img_src = dataBean.getImg_src();
                for (int j = 0; j < img_src.size(); j++) {
                    list.add(img_src.get(j));
                }
            }
        }
        // setStrings replaces the image list with a new one, so a repeated call does not pile up
        // images.
        jzbean.setStrings(list);
        if (dataList.get(dataList.size()-1).getImg_src() != null){
            List<String> img_src = dataList.get(dataList.size()-1).getImg_src();
            // Only the first image of the last entry is used as fileUrl.
            jzbean.setFileUrl(img_src.get(0));
        }
        // Replaces the item at this position with the updated bean so the row redraws.
        jzAdapter.setData(postion,jzbean);
    }

    /**
     * The entry must hold at least six sub-entries. Each sub-entry index is one display slot: 0
     * and 2 are single images, and 1, 3, 4 and 5 are grids.
     */
    private void setInfo(MeetInfoModel.DataBeanX dataBeanX) {
        List<MeetInfoModel.DataBeanX.DataBean> data = dataBeanX.getData();
        setImage(data.get(0),0);
        setImage(data.get(1),1);
        setImage(data.get(2),2);
        setImage(data.get(3),3);
        setImage(data.get(4),4);
        setImage(data.get(5),5);
    }

    /**
     * A null image list leaves its slot untouched. Slots 0 and 2 use only the first URL. The grid
     * slots append every URL, so a second Success would add the same images again.
     */
    private void setImage(MeetInfoModel.DataBeanX.DataBean dataBean,int index) {
        if (dataBean.getImg_src() != null){
            List<String> img_src = dataBean.getImg_src();
            switch (index){
                case 0:
                    // The URL is kept so a later tap can open the full image.
                    riChangPath = img_src.get(0);
                    GlideUtils.loadUrlImage(mContext,riChangPath,imgRiCheng);
                    break;
                case 1:
                    for (int i = 0; i < img_src.size(); i++) {
                        String imgPath = img_src.get(i);
                        fapiaoAdapter.addData(imgPath);
                    }
                    break;
                case 2:
                    // The URL is kept so widgetClick can open it in the viewer.
                    faPiaoBgPaht = img_src.get(0);
                    GlideUtils.loadUrlImage(mContext,faPiaoBgPaht,imgFaPiaoBG);
                    break;
                case 3:
                    for (int i = 0; i < img_src.size(); i++) {
                        String imgPath = img_src.get(i);
                        shuiDanAdapter.addData(imgPath);
                    }
                    break;
                case 4:
                    for (int i = 0; i < img_src.size(); i++) {
                        String imgPath = img_src.get(i);
                        qianDaoBiaoAdapter.addData(imgPath);
                    }
                    break;
                case 5:
                    for (int i = 0; i < img_src.size(); i++) {
                        String imgPath = img_src.get(i);
                        huiyiAdapter.addData(imgPath);
                    }
                    break;
            }
        }
    }
}
