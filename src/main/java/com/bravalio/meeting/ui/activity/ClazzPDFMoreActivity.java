/*
 * Shows a paged list of PDF entries found by a name passed in through the intent. Refresh and
 * load-more share the page counter. The se_pdf_type extra picks one of two search calls, and
 * initVorD, onRefresh and onLoadMore all apply that same choice. Success either replaces or
 * appends the items depending on page. Tapping an item opens FileSeeActivity with the file's full
 * address.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bravalio.meeting.net.contract.SEContract;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.net.presenter.SEPresenter;
import com.bravalio.meeting.ui.adapter.PDFAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzPDFMoreActivity extends BaseActivity implements OnItemClickListener, SEContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String name;
    /**
     * An intent without se_pdf_type gives 0, and every value other than 1 uses getScreenTs.
     */
    private int type;
    private String token;
    private SEPresenter presenter;
    private int page = 1;
    private PDFAdapter mAdapter;
    /**
     * Only the starting backing list. Items are later read through mAdapter.getData().
     */
    private List<PDFModel.DataBeanX.DataBean> list;

    @Override
    protected void initPresenter() {
        presenter = new SEPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("课程");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("se_name");
        type = intent.getIntExtra("se_pdf_type", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new PDFAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The initial request for page 1, using the search name and type taken from the intent.
        if (type == 1) {
            presenter.getScreenJx(name, page, token);
        } else {
            presenter.getScreenTs(name, page, token);
        }
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_more_pdf;
    }

    /**
     * The back button is the only view this class registers for clicks, so any click here finishes
     * the screen.
     */
    @Override
    protected void widgetClick(View v) {
        //返回按钮
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PDFModel.DataBeanX.DataBean bean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, FileSeeActivity.class);
        // The file's full address is a fixed base address followed by the relative path the item
        // carries.
        intent.putExtra("file_url", "http://ossfile.meeting.example/" + bean.getUrl());
        startActivity(intent);
    }

    @Override
    public void Success(PDFModel data) {
        closeLoading();
        List<PDFModel.DataBeanX.DataBean> lilst = data.getData().getData();
        // A non-empty page 1 replaces the list, and a later page is appended to it.
        if (lilst != null && lilst.size() != 0) {
            if (page == 1) {
                mAdapter.setList(lilst);
            } else {
                mAdapter.addData(lilst);
            }
        } else {
            // An empty first page (a refresh) clears the list; a later one keeps it.
            refresh.finishLoadMoreWithNoMoreData();
            if (page == 1) mAdapter.setList(lilst);
        }
    }

    @Override
    public void Fail(String errorMsg) {
        closeLoading();
        showToast(errorMsg);
        // The page that failed is asked for again by the next load-more.
        if (page > 1) page--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The same type branch as in initVorD. All three places must agree, or a refresh would
        // switch to the other search.
        if (type == 1) {
            presenter.getScreenJx(name, page, token);
        } else {
            presenter.getScreenTs(name, page, token);
        }
        showLoading();
        // Ends the refresh animation after 1000 ms regardless of when the response arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, page 2 becomes 3. If that request fails, Fail returns page to 2 so 3 is
        // asked for again.
        page++;
        if (type == 1) {
            presenter.getScreenJx(name, page, token);
        } else {
            presenter.getScreenTs(name, page, token);
        }
        refresh.finishLoadMore(1000);
    }

    @Override
    public void Success(VideoModel data) {

    }
}
