/*
 * Shows a paged list of GuanLiModel rows in which rows can be selected, with select-all and bulk
 * delete. initVorD reads the login token, sets up the adapter with an empty-state view and
 * requests page 1. Pull-to-refresh resets the page to 1 and load-more increments it, and
 * Success(GuanLiModel) replaces or appends rows based on that page. Selection lives in each row's
 * choose flag: item taps and the select button change it, and isQx recomputes the select-all
 * control from it. A delete sends the chosen ids and, once it succeeds, reloads from page 1.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.GuanLiContract;
import com.bravalio.meeting.net.model.GuanLiModel;
import com.bravalio.meeting.net.presenter.GuanLiPresenter;
import com.bravalio.meeting.ui.adapter.GuanLiAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GuanLiActivity extends BaseActivity implements GuanLiContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.guanliRv)
    RecyclerView guanliRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btnSelect)
    ImageView btnSelect;
    @BindView(R.id.btnDel)
    TextView btnDel;
    @BindView(R.id.tvQx)
    TextView tvQx;

    private GuanLiPresenter presenter;
    private GuanLiAdapter mAdapter;
    /**
     * Page of the most recent request. Success(GuanLiModel) reads it to choose between replacing
     * and appending, so it must be set before each getJzList call.
     */
    private int page = 1;
    private List<GuanLiModel.DataBeanX.DataBean> list;
    private String token;//登录口令

    @Override
    protected void initPresenter() {
        presenter = new GuanLiPresenter(this);

    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("讲师管理");
        baseBtnBack.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        // Empty string when no token was stored; that value is sent as is with every request.
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        guanliRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new GuanLiAdapter(list, mContext);
        // The adapter shows this view whenever it holds no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        guanliRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        presenter.getJzList(page, token);
        showLoading();

    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnDel:
                // Shadows the list field with the adapter's current rows.
                List<GuanLiModel.DataBeanX.DataBean> list = mAdapter.getData();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChoose()) {
                        buffer.append(list.get(i).getId() + ",");
                    }
                }
                // nothing selected, nothing to delete
                if (buffer.length() == 0) {
                    break;
                }
                // Each chosen id was written with a trailing comma, so the last character is
                // dropped: ids 3 and 7 build "3,7," and "3,7" is sent.
                buffer.deleteCharAt(buffer.length() - 1);
                presenter.delJz(buffer.toString(), token);

                showLoading();
                break;
            case R.id.btnSelect:
                // The label text doubles as state. "全选" means at least one row is not chosen, so
                // this tap chooses all; any other text clears all. isQx then rewrites the label
                // and icon to match.
                if (tvQx.getText().toString().equals("全选")) {
                    List<GuanLiModel.DataBeanX.DataBean> items = mAdapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChoose(true);
                    }
                    // Rebinds the adapter so every row shows its new flag.
                    mAdapter.setList(items);
                    isQx();
                } else {
                    List<GuanLiModel.DataBeanX.DataBean> items = mAdapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChoose(false);
                    }
                    mAdapter.setList(items);
                    isQx();
                }
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_guanli;
    }

    @Override
    public void Success(GuanLiModel model) {
        closeLoading();
        List<GuanLiModel.DataBeanX.DataBean> list = model.getData().getData();
        if (page == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void Success(String msg) {
        closeLoading();
        showToast(msg);
        page = 1;
        presenter.getJzList(page, token);
        showLoading();
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Every failure, on page 1 or later, marks the footer as having no more data.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getJzList(page, token);
        showLoading();
        // Stops the pull indicator after a fixed 1 000 ms delay, whenever the response arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that the Success handler sees a page above 1 and
        // appends.
        page++;
        presenter.getJzList(page, token);


        refresh.finishLoadMore(1000);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Flips this row's flag, redraws only that position, then updates the select-all control.
        GuanLiModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        dataBean.setChoose(!dataBean.isChoose());
        mAdapter.setData(position, dataBean);

        isQx();
    }

    /**
     * Starts from the all-chosen state and switches to "全选" with the off icon once an unchosen row
     * is found. With rows [chosen, not chosen] it ends on "全选"; with every row chosen, or with no
     * rows at all, it stays on "全部取消".
     */
    private void isQx() {
        btnSelect.setImageResource(R.drawable.iv_select_on);
        tvQx.setText("全部取消");
        List<GuanLiModel.DataBeanX.DataBean> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChoose()) {
                btnSelect.setImageResource(R.drawable.iv_select_off);
                tvQx.setText("全选");
            }
        }
    }
}
