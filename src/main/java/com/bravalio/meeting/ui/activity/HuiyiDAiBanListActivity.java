/*
 * Lists the entries of one meeting in a paged, refreshable RecyclerView; the meeting is named by
 * the id, title and number in the launch Intent. Entries are requested from HuiYiDaiBanPresenter
 * with the stored login token. Success(MeetListModel) replaces the rows on page 1 and appends them
 * on later pages. Tapping an entry opens ZhiXingMeetActivity with that entry, the meeting's title
 * and number and a flag set to true, then closes this screen.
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
import com.bravalio.meeting.net.contract.HuiYiDaiBanContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.HuiYiDaiBanPresenter;
import com.bravalio.meeting.ui.adapter.MeetListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HuiyiDAiBanListActivity extends BaseActivity implements OnItemClickListener, HuiYiDaiBanContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private HuiYiDaiBanPresenter presenter;
    private MeetListAdapter mAdapter;

    private int meetId;//进入具体会议的id
    private String title;//进入具体会议的标题
    private String number;//进入具体会议的num
    private String token;//登录的口令
    private List<MeetListModel.DataBeanX.DataBean> list;
    private int page = 1;//页码

    @Override
    protected void initPresenter() {
        presenter = new HuiYiDaiBanPresenter(this);
    }

    @Override
    protected void initVorD() {
        Intent intent = getIntent();
        // The id defaults to 0 when the extra is absent, and the title and number are null in that
        // case.
        meetId = intent.getIntExtra("huiyi_daibn_id", 0);
        title = intent.getStringExtra("huiyi_daibn_title");
        number = intent.getStringExtra("huiyi_daibn_number");

        // Empty string when no token was stored; it is sent with every list request.
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        baseTvTitle.setText(title);
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetListAdapter(list);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        presenter.getMeetList(meetId, page, token);
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_huiyi_daiban_list;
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
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MeetListModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, ZhiXingMeetActivity.class);
        // The row object itself travels in the Intent, so DataBean has to be Serializable or
        // Parcelable for this putExtra overload.
        intent.putExtra("meet_zhixing_date", dataBean);
        intent.putExtra("meet_zhixing_title", title);
        intent.putExtra("meet_zhixing_bunber", number);
        intent.putExtra("meet_zhixing_is_daiban", true);
        startActivity(intent);
        // Because this screen finishes, returning from ZhiXingMeetActivity does not land on this
        // list again.
        finish();

    }

    @Override
    public void Success(MeetListModel model) {
        closeLoading();
        // Local list shadows the field; only the response rows are handed to the adapter.
        List<MeetListModel.DataBeanX.DataBean> list = model.getData().getData();
        if (page == 1){
            mAdapter.setList(list);
        }else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void Success(MeetProjectModel model) {

    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // A failure on page 1 gives the adapter the list field again and redraws it. On later
        // pages it marks the footer as having no more data, and page keeps its incremented value.
        if (page == 1) {
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        } else {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getMeetList(meetId, page, token);
        showLoading();

        // Stops the pull indicator after a fixed 1 000 ms delay, whenever the response arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that Success sees a page above 1 and appends.
        page++;
        presenter.getMeetList(meetId, page, token);


        refresh.finishLoadMore(1000);
    }
}
