/*
 * Dashboard screen that shows the logged-in user's logo, name and company from shared preferences,
 * sends each button to its own activity, and shows count badges. initVorD registers the listeners
 * and reads the stored values. onResume and onRefresh both request two sets of counts from
 * MeetMainPresenter with the stored token. Each reply arrives at its own Success overload, which
 * shows a badge with the number when the count is positive and hides it otherwise; Fail shows the
 * message as a toast.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.net.contract.MeetMainContract;
import com.bravalio.meeting.net.model.BaBiaoJiModel;
import com.bravalio.meeting.net.model.HyBiaoJiModel;
import com.bravalio.meeting.net.presenter.MeetMainPresenter;
import com.bravalio.meeting.ui.activity.BeiAnBianOrQuActivity;
import com.bravalio.meeting.ui.activity.BeiAnNotPassActivity;
import com.bravalio.meeting.ui.activity.BeiAnPassActivity;
import com.bravalio.meeting.ui.activity.BeiBohuiActivity;
import com.bravalio.meeting.ui.activity.DaiShenHeActivity;
import com.bravalio.meeting.ui.activity.DaiZhiXingActivity;
import com.bravalio.meeting.ui.activity.PutMeetListActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.ui.activity.TongGuoActivity;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class WorkBenchFragment extends BaseFragment implements OnRefreshListener, MeetMainContract.View {

    /**
     * Writes the count as text, e.g. 5 becomes "5", and makes the badge visible again, so a badge
     * hidden at zero reappears once its count rises.
     */
    private void setQp(TextView textView, int num) {
        textView.setText(num + "");
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_workbench;
    }

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.mainLogin)
    ImageView mainLogin;
    @BindView(R.id.tvCom)
    TextView tvCom;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btnPutMeet)
    ImageView btnPutMeet;
    @BindView(R.id.btnNotPass)
    ImageView btnNotPass;
    @BindView(R.id.btnPass)
    ImageView btnPass;
    @BindView(R.id.btnCancelOrChange)
    ImageView btnCancelOrChange;
    @BindView(R.id.btnToPerfom)
    ImageView btnToPerfom;
    @BindView(R.id.btnToAudit)
    ImageView btnToAudit;
    @BindView(R.id.btnNotTo)
    ImageView btnNotTo;
    @BindView(R.id.btnEnd)
    ImageView btnEnd;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.Qweitongguo)
    TextView Qweitongguo;
    @BindView(R.id.Qyitongguo)
    TextView Qyitongguo;
    @BindView(R.id.Qbgrq)
    TextView Qbgrq;
    @BindView(R.id.Qdaizhix)
    TextView Qdaizhix;
    @BindView(R.id.Qdaishenhe)
    TextView Qdaishenhe;
    @BindView(R.id.Qhwtg)
    TextView Qhwtg;
    @BindView(R.id.Qhytg)
    TextView Qhytg;

    private String logoUrl;
    /**
     * Filled from "login_token" in initVorD and sent with every count request.
     */
    private String token = "";
    private MeetMainPresenter presenter;


    @Override
    protected void initPresenter() {
        presenter = new MeetMainPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议管理");
        // This fragment is the click listener for the back button and for all eight action
        // buttons.
        baseBtnBack.setOnClickListener(this);
        btnPutMeet.setOnClickListener(this);
        btnNotPass.setOnClickListener(this);
        btnPass.setOnClickListener(this);
        btnCancelOrChange.setOnClickListener(this);
        btnToPerfom.setOnClickListener(this);
        btnToAudit.setOnClickListener(this);
        btnNotTo.setOnClickListener(this);
        btnEnd.setOnClickListener(this);
        refresh.setOnRefreshListener(this);

        String name = (String) SharedPreferencesUtils.getData("login_name", "");
        String company = (String) SharedPreferencesUtils.getData("login_company", "");
        // Kept in a field so onRefresh can load the logo again without reading preferences a
        // second time.
        logoUrl = (String) SharedPreferencesUtils.getData("login_logo", "");

        GlideUtils.loadRoundUrl(mContext, logoUrl, mainLogin);
        tvCom.setText(company);
        tvName.setText(name);
        token = (String) SharedPreferencesUtils.getData("login_token", "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both counts are requested on every resume, so the badges update after returning from any
        // of the activities opened here.
        presenter.getBaBiaoJi(token);
        presenter.getHyBiaoJi(token);
    }

    @Override
    protected void widgetClick(View v) {
        // Each button id opens one activity; the back button first stores 0 under "select_model"
        // and then opens SelectMActivity.
        switch (v.getId()) {
            case R.id.baseBtnBack:
                Intent intent = new Intent(mContext, SelectMActivity.class);
                SharedPreferencesUtils.putData("select_model", 0);
                startActivity(intent);
                break;
            case R.id.btnPutMeet:
                startActivity(new Intent(mContext, PutMeetListActivity.class));
                break;
            case R.id.btnNotPass:
                startActivity(new Intent(mContext, BeiAnNotPassActivity.class));
                break;
            case R.id.btnPass:
                startActivity(new Intent(mContext, BeiAnPassActivity.class));
                break;
            case R.id.btnCancelOrChange:
                startActivity(new Intent(mContext, BeiAnBianOrQuActivity.class));
                break;
            case R.id.btnToPerfom:
                startActivity(new Intent(mContext, DaiZhiXingActivity.class));
                break;
            case R.id.btnToAudit:
                startActivity(new Intent(mContext, DaiShenHeActivity.class));
                break;
            case R.id.btnNotTo:
                startActivity(new Intent(mContext, BeiBohuiActivity.class));
                break;
            case R.id.btnEnd:
                startActivity(new Intent(mContext, TongGuoActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        GlideUtils.loadRoundUrl(mContext, logoUrl, mainLogin);
        presenter.getBaBiaoJi(token);
        presenter.getHyBiaoJi(token);
        // The indicator is closed by whichever reply comes first, since both Success methods and
        // Fail call closeLoading.
        showLoading();
        // The spinner closes after a fixed 1000 ms, not when the replies arrive.
        refresh.finishRefresh(1000);
    }

    @Override
    public void Success(BaBiaoJiModel model) {
        closeLoading();
        int borq = model.getData().getBorq();
        int weitongguo = model.getData().getWeitongguo();
        int yitongguo = model.getData().getYitongguo();
        // e.g. borq = 3 shows "3" on Qbgrq, while 0 or a negative value hides it; the other two
        // counts follow the same rule.
        if (borq > 0) {
            setQp(Qbgrq, borq);
        } else {
            Qbgrq.setVisibility(View.GONE);
        }
        if (weitongguo > 0) {
            setQp(Qweitongguo, weitongguo);
        } else {
            Qweitongguo.setVisibility(View.GONE);
        }
        if (yitongguo > 0) {
            setQp(Qyitongguo, yitongguo);
        } else {
            Qyitongguo.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the same show-or-hide rule to the four counts in this reply: daishenhe goes to
     * Qdaishenhe, daizhixing to Qdaizhix, weitongguo to Qhwtg and yitongguo to Qhytg.
     */
    @Override
    public void Success(HyBiaoJiModel model) {
        closeLoading();
        int daishenhe = model.getData().getDaishenhe();
        int daizhixing = model.getData().getDaizhixing();
        int weitongguo = model.getData().getWeitongguo();
        int yitongguo = model.getData().getYitongguo();
        if (daishenhe > 0) {
            setQp(Qdaishenhe, daishenhe);
        } else {
            Qdaishenhe.setVisibility(View.GONE);
        }
        if (daizhixing > 0) {
            setQp(Qdaizhix, daizhixing);
        } else {
            Qdaizhix.setVisibility(View.GONE);
        }
        if (weitongguo > 0) {
            setQp(Qhwtg, weitongguo);
        } else {
            Qhwtg.setVisibility(View.GONE);
        }
        if (yitongguo > 0) {
            setQp(Qhytg, yitongguo);
        } else {
            Qhytg.setVisibility(View.GONE);
        }
    }

    /**
     * The badges keep the state they had before the failed request.
     */
    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }
}
