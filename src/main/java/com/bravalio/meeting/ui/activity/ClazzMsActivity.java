/*
 * Shows a paged MingYi list with pull-to-refresh and load-more. page decides whether a response
 * replaces or extends the adapter's items. Tapping an item opens MsXqActivity with the item's id.
 * Pressing enter in the search box opens ClazzJsMoreActivity with the typed name. Every response
 * and error comes back through Success or Fail, which close the loading indicator.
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
import com.bravalio.meeting.net.contract.MingYiContract;
import com.bravalio.meeting.net.model.MingYiModel;
import com.bravalio.meeting.net.presenter.MingYiPresenter;
import com.bravalio.meeting.ui.adapter.ClazzMsListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzMsActivity extends BaseActivity implements
        OnItemClickListener, MingYiContract.View, OnRefreshListener, OnLoadMoreListener, View.OnKeyListener {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.editSousuo)
    EditText editSousuo;

    private MingYiPresenter presenter;
    private String token;
    /**
     * Starts at 1. onRefresh resets it, onLoadMore increments it, and Fail steps it back after a
     * failed later page.
     */
    private int page = 1;
    private ClazzMsListAdapter mAdapter;
    /**
     * Only the starting backing list. Later reads go through mAdapter.getData(), which reflects
     * setList and addData.
     */
    private List<MingYiModel.DataBeanX.DataBean> list;

    @Override
    protected void initPresenter() {
        presenter = new MingYiPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("名医讲师");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        editSousuo.setOnKeyListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new ClazzMsListAdapter(list, mContext);
        // The adapter shows this view whenever it has no items, including before the first
        // response arrives.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Requests page 1, so the first Success replaces the empty list.
        presenter.getMingYi(page, token);
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_clazz_ms;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter's current data, so position matches what is shown after refreshes
        // and appends.
        MingYiModel.DataBeanX.DataBean bean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, MsXqActivity.class);
        intent.putExtra("mingyi_id", bean.getId());
        startActivity(intent);
    }

    @Override
    public void Success(MingYiModel data) {
        closeLoading();
        List<MingYiModel.DataBeanX.DataBean> lilst = data.getData().getData();
        // A non-empty page 1 replaces the list, and a later page is appended. A null or empty
        // result on any page only stops further load-more, so on page 1 the old items stay shown.
        if (lilst != null && lilst.size() != 0) {
            if (page == 1) {
                mAdapter.setList(lilst);
            } else {
                mAdapter.addData(lilst);
            }
        } else {
            refresh.finishLoadMoreWithNoMoreData();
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
        // Resetting to 1 makes the next Success replace the list instead of appending to it.
        page = 1;
        presenter.getMingYi(page, token);
        showLoading();
        // Ends the refresh animation after 1000 ms whether or not the response has arrived.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, page 2 becomes 3. If that request fails, Fail returns page to 2 so the next
        // load-more asks for 3 again.
        page++;
        presenter.getMingYi(page, token);
        refresh.finishLoadMore(1000);
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter produces both a down and an up event, and acting only on the down event starts
            // the search once per press.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                String name = editSousuo.getText().toString().trim();
                // The text is trimmed first, so a box holding only spaces counts as empty.
                if (TextUtils.isEmpty(name)) {
                    showToast("输入框为空，请先输入");
                } else {
                    Intent intent = new Intent(mContext, ClazzJsMoreActivity.class);
                    intent.putExtra("se_name", name);
                    startActivity(intent);
                    // The box is cleared after launching, so returning to this screen shows an
                    // empty search field.
                    editSousuo.setText("");
                }
            }
        }
        // Returning false lets the edit text handle the key as well.
        return false;
    }
}
