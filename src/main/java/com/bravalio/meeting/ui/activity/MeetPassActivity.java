/*
 * Shows the detail of one meeting record passed in by intent, then fills its image sections from a
 * network reply. initVorD fills the header from intent extras and stored login values, and styles
 * the paid or unpaid badge. It then builds the five list views and calls the presenter's
 * getMeetInfo. Success uses the first entry of the reply to fill the two single images and the
 * four image grids by fixed position, and each later entry to complete the matching award row in
 * jzAdapter. Tapping an image opens a full-screen viewer with no save button, and tapping an
 * award's file button opens FileSeeActivity.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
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

public class MeetPassActivity extends BaseActivity implements MeetInfoContract.View {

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
    private String token;
    private MeetInfoPresenter presenter;
    /**
     * Taken from the intent record and sent with the token to the presenter; never changed
     * afterwards.
     */
    private int meetId;
    //日程
    @BindView(R.id.imgRiCheng)
    ImageView imgRiCheng;
    /**
     * URL shown in imgRiCheng and opened by its click viewer; stays empty until setImage case 0
     * sets it from the reply.
     */
    private String riChangPath = "";
    //发票
    @BindView(R.id.imgFaPiaoRv)
    RecyclerView imgFaPiaoRv;
    @BindView(R.id.imgFaPiaoBG)
    ImageView imgFaPiaoBG;
    /**
     * Each of the four image grids pairs a LookImgAdapter with its own string list; they start
     * empty and are only appended to by setImage.
     */
    private LookImgAdapter fapiaoAdapter;
    private List<String> fapiaoList;
    /**
     * URL shown in imgFaPiaoBG and opened by its click viewer; set only by setImage case 2.
     */
    private String faPiaoBgPaht = "";
    //水单
    @BindView(R.id.imgShuiDanRv)
    RecyclerView imgShuiDanRv;
    private LookImgAdapter shuiDanAdapter;
    private List<String> shuiDanList;
    //签到表
    @BindView(R.id.imgQianDaoRv)
    RecyclerView imgQianDaoRv;
    private LookImgAdapter qianDaoBiaoAdapter;
    private List<String> qianDaoBiaoList;
    //会议
    @BindView(R.id.imgHuiYiRv)
    RecyclerView imgHuiYiRv;
    private LookImgAdapter huiyiAdapter;
    private List<String> huiyiList;
    //奖状
    @BindView(R.id.jiangzheRv)
    RecyclerView jiangzheRv;
    private LookMeetJZAdapter jzAdapter;
    /**
     * Comes from the intent record, so the award rows show before the reply; Success later
     * replaces each row in place by index.
     */
    private List<MeetListModel.DataBeanX.DataBean.JiangzheBean> jzList;

    /**
     * The record deserialized from the intent; its meeting id, create time, pay flag and award
     * list seed the screen.
     */
    private MeetListModel.DataBeanX.DataBean dataBean;
    @BindView(R.id.payType)
    TextView payType;

    @Override
    protected void initPresenter() {
        presenter = new MeetInfoPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议执行详情");
        baseBtnBack.setOnClickListener(this);
        imgRiCheng.setOnClickListener(this);
        imgFaPiaoBG.setOnClickListener(this);
        Intent intent = getIntent();
        // The "meet_pass_date" extra must hold a serialized DataBean; getMeeting_id is called on
        // it right away, so this screen cannot start without it.
        dataBean = (MeetListModel.DataBeanX.DataBean) intent.getSerializableExtra("meet_pass_date");
        meetId = dataBean.getMeeting_id();
        tvTime.setText("申请时间：" + dataBean.getCreate_time());

        String tvNumberStr = intent.getStringExtra("meet_pass_number");
        tvNumber.setText("合同号：" + tvNumberStr);

        String tvProjectStr = intent.getStringExtra("meet_pass_title");
        tvProject.setText(tvProjectStr);


        // Name and phone come from the stored login data, with an empty string as the default when
        // absent.
        String tvNameStr = (String) SharedPreferencesUtils.getData("login_name", "");
        tvName.setText("申请人：" + tvNameStr);

        String tvPhoneStr = (String) SharedPreferencesUtils.getData("login_mobile", "");
        tvPhone.setText("申请人手机号：" + tvPhoneStr);

        token = (String) SharedPreferencesUtils.getData("login_token", "");
        //奖状
        jzList = dataBean.getJiangzhe();
        // Only a pay value of 1 counts as paid; any other value gets the unpaid text plus a
        // changed text color and background.
        if (dataBean.getPay() == 1) {
            payType.setText("已付款");
        }else {
            payType.setText("未付款");
            payType.setTextColor(getResources().getColor(R.color.tvlv));
            payType.setBackgroundResource(R.drawable.lv_kong_g2);
        }

        //发票
        initFaPiaoRv();
        //水单
        initShuiDanRv();
        //签到表
        initQianDaoBiaoRv();
        //会议
        initHuiyiRv();
        //奖状
        initJZRv();

        // All five adapters are built above before the request, because Success writes into them
        // when the reply arrives.
        presenter.getMeetInfo(meetId, token);
        // The loading state shown here is closed by either Success or Fail.
        showLoading();

        showToast("加载数据较大,请稍等");
    }

    /**
     * Award rows use a single-column list and an empty-item view that shows when jzList has no
     * rows.
     */
    private void initJZRv() {
        jiangzheRv.setLayoutManager(new LinearLayoutManager(mContext));
        jzAdapter = new LookMeetJZAdapter(jzList, mContext);
        View view = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jzAdapter.setEmptyView(view);
        jiangzheRv.setAdapter(jzAdapter);

        jzAdapter.addChildClickViewIds(R.id.itemBtnWenJian);
        jzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // fileUrl is only set by setJzInfo after the reply, so before then a tap on the
                // file button does nothing.
                if (!TextUtils.isEmpty(jzAdapter.getData().get(position).getFileUrl())) {
                    Intent intent = new Intent(mContext, FileSeeActivity.class);
                    intent.putExtra("file_url",jzAdapter.getData().get(position).getFileUrl() );
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Same setup as the other three image grids: three columns, a fresh empty list, and the shared
     * tap-to-preview handler from rvOnClick.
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
        // Back closes the screen; the two single images open a viewer on whatever path setImage
        // has stored for them.
        switch (v.getId()) {
            case R.id.baseBtnBack:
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
        }
    }

    /**
     * Installs one tap handler for an image grid: a tap on item_add_iv opens a swipeable viewer
     * over every URL in that adapter, starting at the tapped position.
     */
    private void rvOnClick(LookImgAdapter adapter) {
        adapter.addChildClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ad, View view, int position) {
                List datas = ad.getData();
                // The adapter's items are copied into a List<Object> because that is the list type
                // the viewer call takes.
                List<Object> sourceList = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    sourceList.add(datas.get(i));
                }
                ImageView imageView = view.findViewById(R.id.item_add_iv);
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, position, sourceList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Whatever page the viewer is swiped to, its source view is set to
                                // the image that was tapped to open it.
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_meet_pass;
    }

    /**
     * The reply is read by position: entry 0 fills the sections, and entry i (from 1) completes
     * award row i-1. For example, 3 entries fill the sections and then award rows 0 and 1, so the
     * award list must have at least data.size()-1 rows.
     */
    @Override
    public void Success(MeetInfoModel model) {
        closeLoading();
        List<MeetInfoModel.DataBeanX> data = model.getData();
        MeetInfoModel.DataBeanX dataBeanX = data.get(0);
        setInfo(dataBeanX);
        for (int i = 1; i < data.size(); i++) {
            MeetListModel.DataBeanX.DataBean.JiangzheBean jiangzheBean = jzAdapter.getData().get(i - 1);
            MeetInfoModel.DataBeanX dataBeanXX = data.get(i);
            setJzInfo(dataBeanXX, jiangzheBean, i-1);
        }
    }

    @Override
    public void Fail(String error) {
        closeLoading();
        showToast(error);
    }

    /**
     * Merges the images of every inner entry except the last into the row's strings, and takes the
     * first image of the last entry as the row's file URL. For 3 inner entries, entries 0 and 1
     * feed strings and entry 2 gives fileUrl; setData then replaces the row at position so the
     * list redraws it.
     */
    private void setJzInfo(MeetInfoModel.DataBeanX dataBeanX, MeetListModel.DataBeanX.DataBean.JiangzheBean jiangzheBean, int position) {
        List<String> strings = new ArrayList<>();
        List<MeetInfoModel.DataBeanX.DataBean> data = dataBeanX.getData();
        // The bound is size-1 so the last entry, which holds the file, is left out of the image
        // list.
        for (int i = 0; i< (data.size() - 1); i++){
            if (data.get(i).getImg_src() != null){
                List<String> img_src = data.get(i).getImg_src();
                for (int j = 0; j< img_src.size(); j++){
                    strings.add(img_src.get(j));
                }
            }
        }
        jiangzheBean.setStrings(strings);
        // If the last entry has no images, fileUrl keeps its earlier value and the file button
        // stays inactive.
        if (data.get(data.size()-1).getImg_src() != null){
            jiangzheBean.setFileUrl(data.get(data.size()-1).getImg_src().get(0));
        }
        jzAdapter.setData(position, jiangzheBean);
    }

    /**
     * The first six inner entries map by index to the six sections 0 to 5, so the reply must
     * contain at least six.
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
     * A section whose img_src is null is skipped and keeps its empty state. The single-image cases
     * 0 and 2 use only the first URL, while the grid cases append every URL to their adapter, so a
     * second call adds the same images again.
     */
    private void setImage(MeetInfoModel.DataBeanX.DataBean dataBean, int num) {
        if (dataBean.getImg_src() != null) {
            List<String> img_src = dataBean.getImg_src();
            switch (num) {
                case 0:
                    //日程
                    riChangPath = img_src.get(0);
                    GlideUtils.loadUrlImage(mContext, riChangPath, imgRiCheng);
                    break;
                case 1:
                    //发票
                    for (int i = 0; i < img_src.size(); i++) {
                        fapiaoAdapter.addData(img_src.get(i));
                    }
                    break;
                case 2:
                    //发票背签
                    faPiaoBgPaht = img_src.get(0);
                    GlideUtils.loadUrlImage(mContext, faPiaoBgPaht, imgFaPiaoBG);
                    break;
                case 3:
                    //水单
                    for (int i = 0; i < img_src.size(); i++) {
                        shuiDanAdapter.addData(img_src.get(i));
                    }
                    break;
                case 4:
                    //签到表
                    for (int i = 0; i < img_src.size(); i++) {
                        qianDaoBiaoAdapter.addData(img_src.get(i));
                    }
                    break;
                case 5:
                    //会议照片
                    for (int i = 0; i < img_src.size(); i++) {
                        huiyiAdapter.addData(img_src.get(i));
                    }
                    break;
            }
        }
    }
}
