/*
 * Shows one course item. It reads the item passed in the launching intent, sets up and starts the
 * video player with it, then asks the presenter for the item's details by id. The reply fills the
 * text views, the recommendation grid and the collect button. initVorD must call setData before
 * startVideo, because setData gives the player its source and sets id, which both the detail
 * request and the collect call use. The collect button sends type, id, jId and token through the
 * presenter, and the String Success callback switches its icon.
 */
package com.bravalio.meeting.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.ClazzInfoContract;
import com.bravalio.meeting.net.model.ClazzInfoModel;
import com.bravalio.meeting.net.model.ClazzMainModel;
import com.bravalio.meeting.net.model.LiuLanModel;
import com.bravalio.meeting.net.model.MingYiInfoModel;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.net.model.VoiceModel;
import com.bravalio.meeting.net.presenter.ClazzInfoPresenter;
import com.bravalio.meeting.ui.adapter.ClazzTuiJianAdapter;
import com.bravalio.meeting.ui.view.SpannableFoldTextView;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzActivity extends BaseActivity implements OnItemClickListener, ClazzInfoContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.text)
    SpannableFoldTextView textView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ClazzTuiJianAdapter mAdapter;

    @BindView(R.id.video)
    JzvdStd video;

    /**
     * Backing list handed to the adapter when it is built. A detail reply with recommendations
     * replaces it through setNewInstance.
     */
    private List<ClazzInfoModel.DataBean.TuijianBean> list;

    @BindView(R.id.videoName)
    TextView videoName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    /**
     * Course id taken from the intent item in setData. It stays 0 when the type string matches no
     * branch.
     */
    private int id;
    /**
     * Set only by the detail reply. A collect tap before that reply arrives sends 0.
     */
    private int jId;
    @BindView(R.id.btnSc)
    ImageView btnSc;
    private ClazzInfoPresenter presenter;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvYiYuan)
    TextView tvYiYuan;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    /**
     * token and type are read from shared preferences, defaulting to "" and 0 when nothing is
     * stored.
     */
    private String token;
    private int type;

    @Override
    protected void initPresenter() {
        presenter = new ClazzInfoPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseBtnBack.setOnClickListener(this);
        btnSc.setOnClickListener(this);
        Intent intent = getIntent();
        // The type string decides which model class setData casts the serialized extra to. If the
        // string and the extra's class do not agree, the cast throws ClassCastException.
        String dataType = intent.getStringExtra("clazz_data_type");
        setData(intent, dataType);
        // Starts playback at once, with the source setData just gave the player.
        video.startVideo();

        token = (String) SharedPreferencesUtils.getData("login_token", "");
        type = (int) SharedPreferencesUtils.getData("login_type", 0);

        // Recommendations are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        list = new ArrayList<>();
        mAdapter = new ClazzTuiJianAdapter(list, mContext);
        // The empty view shows while the list has no items; the footer is added after it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        View footerView = getLayoutInflater().inflate(R.layout.foot_item, null, false);
        mAdapter.addFooterView(footerView);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // The detail request uses the id from setData plus the stored type and token. The loading
        // overlay shown next is closed in Success or Fail.
        presenter.getClazzInfo(id,type,token);
        showLoading();
    }

    /**
     * Every branch does the same five steps for a different model class: it sets the player URL
     * with an empty title, crops the poster, loads the poster from a fixed host plus the item's
     * picture path, sets the screen title and keeps the id. The "info" branch reads the picture
     * path from getTu rather than getPic. Matching is case-sensitive, so "YinPin" must match
     * exactly, and an unmatched type changes nothing.
     */
    private void setData(Intent intent, String dataType) {
        if (dataType.equals("tuijian")) {
            ClazzMainModel.DataBean.TuijianBean share = (ClazzMainModel.DataBean.TuijianBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            // CENTER_CROP fills the poster area and crops the image rather than leaving bars.
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getPic(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        } else if (dataType.equals("remen")) {
            ClazzMainModel.DataBean.RemenBean share = (ClazzMainModel.DataBean.RemenBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getPic(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        }else if (dataType.equals("info")) {
            ClazzInfoModel.DataBean.TuijianBean share = (ClazzInfoModel.DataBean.TuijianBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getTu(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        }else if (dataType.equals("video")) {
            VideoModel.DataBeanX.DataBean share = (VideoModel.DataBeanX.DataBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getPic(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        }else if (dataType.equals("mingyi")) {
            MingYiInfoModel.DataBean.KechengBean share = (MingYiInfoModel.DataBean.KechengBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getPic(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        }else if (dataType.equals("YinPin")) {
            VoiceModel.DataBeanX.DataBean share = (VoiceModel.DataBeanX.DataBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getPic(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        }else if (dataType.equals("liulan")) {
            LiuLanModel.DataBeanX.DataBean share = (LiuLanModel.DataBeanX.DataBean) intent.getSerializableExtra("clazz_data");
            video.setUp(share.getUrl(), "");
            video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadUrlImage(mContext,"http://ossfile.meeting-app.example/"+share.getPic(),video.posterImageView);
            baseTvTitle.setText(share.getName());
            id = share.getId();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the back press itself, such as to leave
        // full screen. Only otherwise does the activity handle it.
        if (Jzvd.backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player whenever the screen pauses, so playback does not go on after
        // leaving.
        Jzvd.releaseAllVideos();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnSc:
                // The collect request uses jId from the detail reply, so it carries 0 if the
                // details have not arrived yet.
                presenter.shoucang(type,id,jId,token);
                showLoading();
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_clazz;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ClazzInfoModel.DataBean.TuijianBean share = mAdapter.getData().get(position);
        // Opens a new instance of this screen with the "info" type and finishes the current one.
        // Moving through recommendations therefore does not stack one screen per tap.
        Intent intent = new Intent(mContext, ClazzActivity.class);
        intent.putExtra("clazz_data_type","info");
        intent.putExtra("clazz_data", share);
        startActivity(intent);
        finish();
    }

    @Override
    public void Success(ClazzInfoModel model) {
        closeLoading();
        jId = model.getData().getJ_id();
        textView.setText(model.getData().getText());
        videoName.setText(model.getData().getName());
        tvTime.setText(model.getData().getCreat_time());
        // The concatenation turns the play count into a String, so setText shows it as text.
        tvNumber.setText(model.getData().getBofang()+"");
        tvName.setText(model.getData().getJ_name());
        tvYiYuan.setText(model.getData().getJob());
        //封装数据
        if (model.getData().getTuijian() != null) {
            // A null recommendation list leaves the grid as it was. A non-null list, even an empty
            // one, replaces the adapter's data; when empty, the grid then shows the empty view.
            List<ClazzInfoModel.DataBean.TuijianBean> data = model.getData().getTuijian();
            mAdapter.setNewInstance(data);
        }
        // A collect state of 1 shows the filled icon; any other value shows the outline icon.
        if (model.getData().getShoucang() == 1){
            btnSc.setImageResource(R.drawable.iv_shoucang_t);
        }else {
            btnSc.setImageResource(R.drawable.iv_shoucang);
        }
        // The avatar is loaded with rounded corners from a fixed upload host plus the file path in
        // the reply.
        GlideUtils.loadRoundUrl(mContext,"http://app.meeting-app.example/uploads/"+model.getData().getFile(),ivHead);
    }

    @Override
    public void Success(String s) {
        closeLoading();
        // Only an exact match with this fixed message shows the filled icon; any other message
        // shows the outline icon.
        if (s.equals("收藏成功")){
            btnSc.setImageResource(R.drawable.iv_shoucang_t);
        }else {
            btnSc.setImageResource(R.drawable.iv_shoucang);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }
}
