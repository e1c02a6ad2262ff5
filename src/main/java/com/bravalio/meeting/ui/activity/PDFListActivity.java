/*
 * Lists paged documents of a kind chosen by the "clazz_pdf_type" extra; on refresh and load-more,
 * type 1 fetches through getJx and any other value through getTs. The page field drives paging:
 * refresh resets it to 1 and load-more increments it before the request. Success replaces the list
 * for page 1 and appends later pages, and Fail steps the counter back. Tapping an item opens
 * FileSeeActivity with the item's path joined to a fixed file host. Pressing Enter in the search
 * box hands the trimmed text and the type to ClazzPDFMoreActivity.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.bravalio.meeting.net.contract.PDFclazzContract;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.net.presenter.PDFclazzPresenter;
import com.bravalio.meeting.ui.adapter.PDFAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PDFListActivity extends BaseActivity implements PDFclazzContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, View.OnKeyListener {
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.editSousuo)
    EditText editSousuo;
    /**
     * Number of the page most recently requested, starting at 1; Success reads it to choose
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Value of the "clazz_pdf_type" extra, 0 when absent; initVorD sets a title and loads only for
     * 1 or 2.
     */
    private int type;
    private PDFclazzPresenter presenter;

    private PDFAdapter mAdapter;
    private List<PDFModel.DataBeanX.DataBean> list;

    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_clazz_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new PDFclazzPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new PDFAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        editSousuo.setOnKeyListener(this);

        token= (String) SharedPreferencesUtils.getData("login_token","");
        type = getIntent().getIntExtra("clazz_pdf_type", 0);
        if (type==1) {
            baseTvTitle.setText("热门学术");
            presenter.getJx(page, token);
        }else if (type==2){
            baseTvTitle.setText("特色学术");
            presenter.getTs(page, token);
        }
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    public void Success(PDFModel bean) {
        closeLoading();
        List<PDFModel.DataBeanX.DataBean> data = bean.getData().getData();

        // A null or empty page ends load-more paging. A later page keeps the items already shown;
        // an empty first page (a refresh) clears them.
        if (data==null||data.size()==0){
            refresh.finishLoadMoreWithNoMoreData();
            if (page == 1) mAdapter.setList(data);
            return;
        }

        // Page 1 comes from the first load or a refresh, so it replaces whatever is shown; any
        // later page is added after the existing items.
        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes Success treat the answer as a replacement of the
        // list.
        page = 1;
        if (type==1) {
            presenter.getJx(page, token);
        }else {
            presenter.getTs(page, token);
        }
        showLoading();
        // finishRefresh(1000) ends the refresh animation after a one-second delay, not when the
        // data arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incrementing before the request means page already names the requested page when Success
        // or Fail runs. For example, at page 2 a load-more asks for page 3, and a failure puts
        // page back to 2.
        page += 1;
        if (type==1) {
            presenter.getJx(page, token);
        }else {
            presenter.getTs(page, token);
        }
        // As with refresh, the load-more footer is closed after a fixed one-second delay,
        // independent of the response.
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PDFModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, FileSeeActivity.class);
        // The item's url is a path, joined here to a fixed file host before it is passed to
        // FileSeeActivity.
        intent.putExtra("file_url", "http://ossfile.meeting-host.example/" + dataBean.getUrl());
        startActivity(intent);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is acted on, so one press does not start the search a second
        // time on key-up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String name = editSousuo.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast("输入框为空，请先输入");
            } else {
                Intent intent = new Intent(mContext, ClazzPDFMoreActivity.class);
                intent.putExtra("se_name", name);
                intent.putExtra("se_pdf_type", type);
                startActivity(intent);
                // The box is cleared after the search screen starts, so it is empty when the user
                // returns.
                editSousuo.setText("");
            }
        }
        // Returning false leaves the key event to the EditText's own handling.
        return false;
    }
}
