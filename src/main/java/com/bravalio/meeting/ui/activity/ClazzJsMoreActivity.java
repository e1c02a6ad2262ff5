/*
 * Lists lecturers matching a name passed in by the caller, one page at a time, with
 * pull-to-refresh and load-more. page is the shared state. Refresh sets it to 1 and load-more
 * raises it before each request. Success uses it to choose between replacing the list and
 * appending to it, and Fail steps it back. Tapping a row opens that lecturer's detail screen by
 * id.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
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
import com.bravalio.meeting.net.contract.ClazzJsMoreContract;
import com.bravalio.meeting.net.model.MingYiModel;
import com.bravalio.meeting.net.presenter.ClazzJsMorePresenter;
import com.bravalio.meeting.ui.adapter.ClazzMsListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzJsMoreActivity extends BaseActivity implements ClazzJsMoreContract.View, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Search name from the "se_name" extra, sent unchanged with every page request; it is null if
     * the extra is absent.
     */
    private String name;
    private String token;
    private ClazzMsListAdapter mAdapter;
    private List<MingYiModel.DataBeanX.DataBean> list;
    /**
     * Number of the page most recently requested; starts at 1 for the first load.
     */
    private int page = 1;
    private ClazzJsMorePresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new ClazzJsMorePresenter(this);
    }

    @Override
    protected void initVorD() {
        // The screen title is a fixed string.
        baseTvTitle.setText("名医讲师");
        baseBtnBack.setOnClickListener(this);

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");

        Intent intent = getIntent();
        String s = intent.getStringExtra("se_name");
        name = s;

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new ClazzMsListAdapter(list, mContext);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        presenter.getScreenJs(page, name, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View view) {
        // Any click closes the screen. Only the back button has this activity as its click
        // listener.
        finish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_clazz_js;
    }



    @Override
    public void Success(MingYiModel model) {
        closeLoading();
        List<MingYiModel.DataBeanX.DataBean> data = model.getData().getData();
        // A null or empty page marks the list as having no more data, so load-more stops being
        // offered.
        if (data != null && data.size() != 0) {
            // Page 1 replaces the whole list, which covers the first load and refresh. Later pages
            // append, so page 3 adds its rows after those of pages 1 and 2.
            if (page == 1) {
                mAdapter.setList(data);
            } else {
                mAdapter.addData(data);
            }
        } else {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
        // The page that failed is asked for again by the next load-more.
        if (page > 1) page--;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MingYiModel.DataBeanX.DataBean mingyi = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, MsXqActivity.class);
        // The detail screen receives the lecturer id under "mingyi_id".
        intent.putExtra("mingyi_id", mingyi.getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getScreenJs(page, name, token);
        showLoading();
        // finishRefresh(1000) ends the pull animation after 1000 ms whatever state the request is
        // in. The loading overlay stays until Success or Fail.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request, so it names the page being fetched. Load-more shows
        // no loading overlay, only the footer, which closes after 1000 ms.
        page++;
        presenter.getScreenJs(page, name, token);
        refresh.finishLoadMore(1000);
    }
}
