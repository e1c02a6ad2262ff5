/*
 * Shows a paged list of VoiceModel items in a pull-to-refresh RecyclerView and opens ClazzActivity
 * when an item is tapped. initVorD builds the adapter and requests page 1 with the stored login
 * token. onRefresh resets the page and onLoadMore advances it, and both ask VoicePresenter, which
 * replies through Success or Fail. The shared page field decides in Success whether the reply
 * replaces the list or is appended, so it must already hold the requested page when the reply
 * arrives.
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
import com.bravalio.meeting.net.contract.VoiceContract;
import com.bravalio.meeting.net.model.VoiceModel;
import com.bravalio.meeting.net.presenter.VoicePresenter;
import com.bravalio.meeting.ui.activity.ClazzActivity;
import com.bravalio.meeting.ui.adapter.ClazzVoiceAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceFragment extends BaseFragment implements OnItemClickListener, VoiceContract.View, OnRefreshListener, OnLoadMoreListener {

    private VoicePresenter presenter;
    /**
     * Handed to the adapter when it is created; later changes go through the adapter's setList and
     * addData, not through this field.
     */
    private List<VoiceModel.DataBeanX.DataBean> list;
    private ClazzVoiceAdapter mAdapter;
    private String token;
    /**
     * Page number of the latest request, starting at 1; Success and Fail read it to tell the first
     * page from later ones.
     */
    private int page = 1;

    @BindView(R.id.voiceRl)
    SmartRefreshLayout refresh;
    @BindView(R.id.voiceRv)
    RecyclerView recyclerView;

    @Override
    protected void initPresenter() {
        presenter = new VoicePresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_voice;
    }

    @Override
    protected void initVorD() {
        // Read once from "login_token", with an empty string as default, and reused for every
        // later request, refreshes included.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new ClazzVoiceAdapter(list, mContext);
        // The adapter shows this view while its data is empty, e.g. when page 1 comes back with no
        // items.
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Reset so that a new setup always starts from the first page.
        page = 1;
        presenter.getVoice(page, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Read from the adapter's current data, which setList and addData keep in step with the
        // rows on screen, so position matches the tapped row.
        VoiceModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, ClazzActivity.class);
        // The type value tells ClazzActivity which kind of item it receives; the item itself
        // travels under "clazz_data".
        intent.putExtra("clazz_data_type", "YinPin");
        intent.putExtra("clazz_data", dataBean);
        startActivity(intent);
    }

    @Override
    public void Success(VoiceModel model) {
        closeLoading();
        List<VoiceModel.DataBeanX.DataBean> newList = model.getData().getData();
        // A null or empty page stops paging: the footer switches to no-more-data and the list is
        // left as it was, even on page 1.
        if (newList == null || newList.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            // Page 1 replaces everything; a later page is appended, e.g. page 3's items go below
            // those of pages 1 and 2.
            if (page == 1) {
                mAdapter.setList(newList);
            } else {
                mAdapter.addData(newList);
            }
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes Success replace the list instead of appending to it.
        page = 1;
        presenter.getVoice(page, token);
        showLoading();
        // The refresh spinner closes after a fixed 1000 ms, not when the reply arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so Success sees the new number; e.g. from 2, page 3 is
        // requested and its items are appended.
        page++;
        presenter.getVoice(page, token);
        refresh.finishLoadMore(1000);
    }

}
