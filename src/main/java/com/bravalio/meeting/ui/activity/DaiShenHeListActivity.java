/*
 * Shows, page by page, the meetings awaiting review inside one project, and opens MeetInfoActivity
 * for a tapped meeting. initVorD reads the project id, title and number from the extras set by
 * DaiShenHeActivity, shows the title and asks DaiShenHePresenter for page 1 of that project.
 * Answers come back through Success(MeetListModel) or Fail. onRefresh and onLoadMore reuse the
 * same project id and token and change only the page field. Success replaces the rows for page 1
 * and appends them for later pages.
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
import com.bravalio.meeting.net.contract.DaiShenHeContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.DaiShenHePresenter;
import com.bravalio.meeting.ui.adapter.MeetListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class DaiShenHeListActivity extends BaseActivity implements DaiShenHeContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.dshRv)
    RecyclerView dshRv;
    @BindView(R.id.dshRf)
    SmartRefreshLayout refresh;

    private DaiShenHePresenter presenter;
    private String token;

    private List<MeetListModel.DataBeanX.DataBean> list;
    private MeetListAdapter mAdapter;

    private int page = 1;

    /**
     * title and number come from the launching intent. They are passed on unchanged to
     * MeetInfoActivity for every tapped meeting.
     */
    private String title;
    private String number;
    private int proId;

    @Override
    protected int setLayout() {
        return R.layout.activity_daishenhe_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new DaiShenHePresenter(this);
    }

    @Override
    protected void initVorD() {

        Intent intent = getIntent();
        title = intent.getStringExtra("huiyi_daishenhe_title");
        number = intent.getStringExtra("huiyi_daishenhe_number");
        // Defaults to 0 when the extra is missing, and that 0 is then sent as the project id in
        // every request.
        proId = intent.getIntExtra("huiyi_daishenhe_id",0);

        token = (String) SharedPreferencesUtils.getData("login_token","");

        // The screen title is the project title chosen on the previous list.
        baseTvTitle.setText(title);
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        dshRv.setLayoutManager(new LinearLayoutManager(mContext));

        list = new ArrayList<>();
        mAdapter = new MeetListAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        dshRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        presenter.getDaiShenHeList(proId,page, token);
        showLoading();

    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * This screen only calls getDaiShenHeList, so project-level results never arrive here and the
     * body stays empty.
     */
    @Override
    public void Success(MeetProjectModel model) {

    }

    @Override
    public void Success(MeetListModel model) {
        closeLoading();
        List<MeetListModel.DataBeanX.DataBean> data = model.getData().getData();
        // Example: pulling to refresh sets page to 1, so this branch replaces all rows. A third
        // load-more call makes page 4 and appends that page's meetings.
        if (page == 1){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Any failure switches the footer to no-more-data and shows no message. The page field is
        // left as it was.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getDaiShenHeList(proId,page,token);
        showLoading();
        // The header closes after a fixed 1000 ms delay, not when the response arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so that the same project id is asked for its next unloaded
        // page.
        page++;
        presenter.getDaiShenHeList(proId,page,token);
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MeetListModel.DataBeanX.DataBean itemData = mAdapter.getData().get(position);

        Intent intent = new Intent(mContext, MeetInfoActivity.class);
        // The project-level title and number travel alongside the tapped meeting's own model,
        // which is sent under the "meet_info_date" key.
        intent.putExtra("meet_info_title", title);
        intent.putExtra("meet_info_number", number);
        intent.putExtra("meet_info_date", itemData);
        startActivity(intent);

    }
}
