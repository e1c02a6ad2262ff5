/*
 * Shows the user's paged browsing history grouped under three day headings, with sticky group
 * titles drawn by a divider decoration. The token and type come from shared preferences, and each
 * request passes the current page to LiuLanPresenter. Pull-to-refresh resets the page to 1 and
 * replaces the list. Load-more increments the page and appends to it. Success sorts each page's
 * items into three MyLiuLanModel groups using getRi. The decoration reads the adapter's group
 * titles to decide where a new header starts.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.LiuLanContract;
import com.bravalio.meeting.net.model.LiuLanModel;
import com.bravalio.meeting.net.model.MyLiuLanModel;
import com.bravalio.meeting.net.presenter.LiuLanPresenter;
import com.bravalio.meeting.ui.adapter.LiuLanAdapter;
import com.bravalio.meeting.ui.view.DividerItemDecoration;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class LiuLanActivity extends BaseActivity implements LiuLanContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private LiuLanAdapter mAdapter;
    private LiuLanPresenter presenter;
    /**
     * One-based page counter shared by onRefresh, onLoadMore and Success. Success uses it to
     * choose between replacing the list and appending to it.
     */
    private int page = 1;
    private List<MyLiuLanModel> list;
    private String token;
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.activity_liulan;
    }

    @Override
    protected void initPresenter() {
        presenter = new LiuLanPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("浏览记录");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        type = (Integer) SharedPreferencesUtils.getData("login_type", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new LiuLanAdapter(list, mContext);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        presenter.getLiuLan(page, token, type);
        showLoading();
        // A row starts a new sticky group when it is at position 0 or its title differs from the
        // previous row's title. For titles A, A, B, isFirstPosition gives true, false, true.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, new DividerItemDecoration.ISticky() {
            @Override
            public boolean isFirstPosition(int position) {
                if (position == 0) {
                    return true;
                }
                if (mAdapter.getData().get(position).getmTitle().
                        equals(mAdapter.getData().get(position - 1).getmTitle())) {
                    return false;
                }
                return true;
            }

            @Override
            public String getGroupTitle(int position) {
                // Guards an empty adapter; otherwise the header text is that row's group title.
                if (mAdapter.getData().size() == 0) {
                    return "";
                }
                return mAdapter.getData().get(position).getmTitle();
            }
        }));
    }

    @Override
    protected void widgetClick(View v) {
        finish();
    }

    @Override
    public void Success(LiuLanModel data) {
        closeLoading();
        List<LiuLanModel.DataBeanX.DataBean> items = data.getData().getData();
        // A null or empty page ends load-more with no more data and leaves the existing rows
        // unchanged. This also happens on page 1.
        if (items == null || items.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        List<MyLiuLanModel> myList = new ArrayList<>();
        List<LiuLanModel.DataBeanX.DataBean> todayList = new ArrayList<>();
        List<LiuLanModel.DataBeanX.DataBean> yesterdayList = new ArrayList<>();
        List<LiuLanModel.DataBeanX.DataBean> earlierList = new ArrayList<>();
        // Items with getRi 0, 1 and 2 go to the today, yesterday and earlier buckets, and any
        // other value is dropped. For values 0, 2, 2 and 5, the result is today 1 item, yesterday
        // 0, earlier 2, and the 5 is skipped.
        for (int i = 0; i < items.size(); i++) {
            switch (items.get(i).getRi()) {
                case 0:
                    todayList.add(items.get(i));
                    break;
                case 1:
                    yesterdayList.add(items.get(i));
                    break;
                case 2:
                    earlierList.add(items.get(i));
                    break;
            }
        }
        // All three groups are added even when empty, so each successful page adds exactly three
        // rows to the adapter.
        myList.add(new MyLiuLanModel("今天", todayList));
        myList.add(new MyLiuLanModel("昨天", yesterdayList));
        myList.add(new MyLiuLanModel("更早", earlierList));
        // Later pages append another three groups, so a heading can repeat. isFirstPosition only
        // suppresses a header when equal titles sit next to each other.
        if (page == 1)
            mAdapter.setList(myList);
        else mAdapter.addData(myList);
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // A failed later page stops further load-more. A failure on page 1 only hides the loading
        // indicator.
        if (page > 1) refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getLiuLan(page, token, type);
        showLoading();
        // The refresh animation is ended after a 1000 ms delay, whether or not the request has
        // returned by then.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the presenter receives the next page
        // number.
        ++page;
        presenter.getLiuLan(page, token, type);
        refresh.finishLoadMore(1000);
    }
}
