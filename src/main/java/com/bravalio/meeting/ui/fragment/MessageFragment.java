/*
 * Shows a paged list of messages fetched through MessagePresenter and, while a stored flag is
 * still false, offers a popup that leads to a request for phone-state access. initVorD sets up the
 * list, asks for page 1 and may show the popup. The presenter answers through Success or Fail,
 * which either replace the rows on page 1 or append them on later pages. Pull-to-refresh resets
 * page to 1 and load-more increments it, so page holds the last page requested. A grant stores the
 * flag and starts JPush, so later visits skip the popup.
 */
package com.bravalio.meeting.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.callback.ArgmentCallback;
import com.bravalio.meeting.net.contract.MessageContract;
import com.bravalio.meeting.net.model.MessageModel;
import com.bravalio.meeting.net.presenter.MessagePresenter;
import com.bravalio.meeting.ui.adapter.MessageAdapter;
import com.bravalio.meeting.ui.popu.AppIdPopup;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MessageFragment extends BaseFragment implements MessageContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.messageRv)
    RecyclerView messageRv;
    @BindView(R.id.tips)
    RelativeLayout tips;
    private MessagePresenter presenter;
    /**
     * Starts at 1; Success reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    private String token;
    private MessageAdapter mAdapter;
    private List<MessageModel.DataBean> list;

    @Override
    protected int setLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initPresenter() {
        presenter = new MessagePresenter(this);
    }

    /**
     * Needs presenter from initPresenter and the bound views already set, since both are used
     * here.
     */
    @Override
    protected void initVorD() {
        baseTvTitle.setText("消息通知");
        baseBtnBack.setVisibility(View.GONE);

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");
        list = new ArrayList<>();
        mAdapter = new MessageAdapter(list);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        messageRv.setLayoutManager(new LinearLayoutManager(mContext));
        messageRv.setAdapter(mAdapter);

        presenter.getMessageList(page, token);
        showLoading();


        // Ask for the push permission until it has been granted once
        boolean is_shenqing_sdk = (boolean) SharedPreferencesUtils.getData("is_shenqing_sdk", false);
        // The popup cannot be closed by touching outside or by pressing back, so only its buttons
        // close it. Its dismiss callback leaves the flag false, so the popup returns on the next
        // visit.
        if (!is_shenqing_sdk) {

            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new AppIdPopup(mContext, new ArgmentCallback() {
                        @Override
                        public void dismiss() {
                        }

                        @Override
                        public void confirm() {
                            // tips stays visible until onRequestPermissionsResult hides it, which
                            // it does in either outcome.
                            tips.setVisibility(View.VISIBLE);
                            checkPermiss();
                        }
                    }))
                    .show();
        }

    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    private void checkPermiss() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        // Already granted: EasyPermissions asks nobody, so no result would come back.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            onRequestPermissionsResult(0, perms, new int[]{PackageManager.PERMISSION_GRANTED});
            return;
        }
        EasyPermissions.requestPermissions(this, "推送服务需要获取手机信息权限", 0, perms);
    }

    /**
     * Only a grant stores the flags and initialises JPush. A denial just hides tips, so the popup
     * shows again next time.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked because only one permission is requested. An empty
        // result counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SharedPreferencesUtils.putData("is_shenqing_sdk", true);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(mContext);

            SharedPreferencesUtils.putData("open_phone_root", true);
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    /**
     * With page 1 the rows replace the list; with a later page they are appended and the footer
     * ends. Example: after two load-mores page is 3, and that page's rows go after the rows of the
     * first two pages.
     */
    @Override
    public void Success(MessageModel bean) {
        closeLoading();
        List<MessageModel.DataBean> data = bean.getData();

        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
            refresh.finishLoadMore();
        }
    }

    /**
     * Any failure puts the footer into its no-more-data state, and page keeps the number that was
     * asked for.
     */
    @Override
    public void Fail(String msg) {
        closeLoading();
        refresh.finishLoadMoreWithNoMoreData();
    }

    /**
     * The header closes after a fixed one-second delay rather than when the answer arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getMessageList(page, token);
        showLoading();
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        // The footer ends with the answer, so no refresh can start while this page is pending.
        presenter.getMessageList(page, token);
    }
}
