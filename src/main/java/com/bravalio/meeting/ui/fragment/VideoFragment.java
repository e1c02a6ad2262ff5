/*
 * Shows a paged list of video entries from VideoPresenter and opens a tapped entry in
 * ClazzActivity. initVorD asks for page 1. Success replaces the rows for page 1 and appends them
 * for later pages, while an empty or null page ends load-more. Refresh sets page back to 1,
 * load-more increments it, and Fail steps it back so that page is asked for again.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;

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
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.net.contract.VideoContract;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.net.presenter.VideoPresenter;
import com.bravalio.meeting.ui.activity.ClazzActivity;
import com.bravalio.meeting.ui.adapter.ClazzListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements OnItemClickListener, VideoContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.videoRv)
    RecyclerView recyclerView;
    @BindView(R.id.videoRl)
    SmartRefreshLayout refresh;
    private VideoPresenter presenter;
    private int page = 1;
    private String token;
    private ClazzListAdapter mAdapter;
    private List<VideoModel.DataBeanX.DataBean> list;

    @Override
    protected int setLayout() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initPresenter() {
        presenter = new VideoPresenter(this);
    }

    /**
     * Needs presenter from initPresenter and the bound views already set. ClazzListAdapter also
     * receives mContext.
     */
    @Override
    protected void initVorD() {
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new ClazzListAdapter(list, mContext);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        page = 1;
        presenter.getVideo(page, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
    }

    /**
     * Sends the whole item as the clazz_data extra, with clazz_data_type set to video. For this
     * putExtra to compile, the bean type must be Serializable or Parcelable.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoModel.DataBeanX.DataBean bean = mAdapter.getData().get(position);

        Intent intent = new Intent(mContext, ClazzActivity.class);
        intent.putExtra("clazz_data_type", "video");
        intent.putExtra("clazz_data", bean);
        startActivity(intent);
    }

    /**
     * Example: page 3 answering five rows appends them, while a page answering an empty or null
     * list puts the footer into its no-more-data state and changes no rows. bean.getData() must be
     * non-null for the nested lookup.
     */
    @Override
    public void Success(VideoModel bean) {
        closeLoading();
        List<VideoModel.DataBeanX.DataBean> data = bean.getData().getData();

        if (data != null && data.size() != 0) {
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

    /**
     * The header closes after one second whatever the answer, and the loading indicator closes in
     * Success or Fail.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getVideo(page, token);
        showLoading();
        refresh.finishRefresh(1000);
    }

    /**
     * The footer also closes on a fixed one-second delay. page stays incremented unless Fail steps
     * it back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        presenter.getVideo(page, token);
        refresh.finishLoadMore(1000);
    }
}
