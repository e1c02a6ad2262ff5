/*
 * Main screen after login. It shows the user's profile from shared preferences, a short live list,
 * and buttons for booking, joining and more meetings, and it authenticates the BizVideoService
 * SDK. initVorD builds the list and starts authSdk, and the outcome is reported through onAction.
 * The join button and list-item taps only proceed when isAuthSuccess is true. onResume reloads
 * page 1 of the list from LivePresenter on every return to this screen. The back key is consumed
 * here and closes the whole app through ActivityManage only when it is pressed twice within 2000
 * ms.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.LiveContract;
import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.net.presenter.LivePresenter;
import com.bravalio.meeting.ui.adapter.LiveListAdapter;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.BizVideoService;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ActionListener;

public class LiveActivity extends BaseActivity implements ActionListener, OnItemClickListener, LiveContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btYuYue)
    ConstraintLayout btYuYue;
    @BindView(R.id.btnJr)
    ConstraintLayout btnJr;
    @BindView(R.id.btnGengDuo)
    TextView btnGengDuo;
    @BindView(R.id.myLogo)
    ImageView myLogo;
    @BindView(R.id.myName)
    TextView myName;
    @BindView(R.id.myPhone)
    TextView myPhone;
    @BindView(R.id.myDanWei)
    TextView myDanWei;
    private LiveListAdapter mAdapter;
    private List<LiveListModel.DataBeanX.DataBean> list;
    private BizVideoService bizVideoService;
    /**
     * Channel id and key passed to authSdk in initVorD.
     */
    private final String channelId = "YOUR_CHANNEL_ID";
    private final String autoKey = "YOUR_AUTH_KEY";
    /**
     * Time in milliseconds of the last back press that showed the exit prompt. Starting at 0 makes
     * the first press only warn.
     */
    private long time = 0;
    private LivePresenter presenter;
    private String token;
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.activity_live;
    }

    @Override
    protected void initPresenter() {
        presenter = new LivePresenter(this);
    }

    @Override
    protected void initVorD() {
        btnBack.setOnClickListener(this);
        btYuYue.setOnClickListener(this);
        btnJr.setOnClickListener(this);
        btnGengDuo.setOnClickListener(this);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        type = (Integer) SharedPreferencesUtils.getData("login_type", 0);
        String name = (String) SharedPreferencesUtils.getData("login_name", "");
        String mobile = (String) SharedPreferencesUtils.getData("login_mobile", "");
        String company = (String) SharedPreferencesUtils.getData("login_company", "");
        String headUrl = (String) SharedPreferencesUtils.getData("login_logo", "");
        myName.setText(name);
        myPhone.setText(mobile);
        myDanWei.setText(company);
        GlideUtils.loadRoundUrl(mContext, headUrl, myLogo);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new LiveListAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        bizVideoService = BizVideoService.getInstance(mContext);
        bizVideoService.addActionListener(this);
        // The listener is added before authSdk so that onAction receives the authentication
        // result.
        bizVideoService.authSdk(channelId, autoKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initVorD refreshes the list each time the user returns
        // from another screen. Only page 1 is requested.
        presenter.getLiveList(type, 1, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                Intent intent = new Intent(mContext, SelectMActivity.class);
                // Clears the stored selection before opening SelectMActivity. This activity is not
                // finished, so it stays on the back stack.
                SharedPreferencesUtils.putData("select_model", 0);//清除之前的选择
                startActivity(intent);
                break;
            case R.id.btYuYue:
                startActivity(new Intent(mContext, YuYueMeetActivity.class));
                break;
            case R.id.btnJr:
                // When authentication has not succeeded, the tap does nothing and the user gets no
                // message.
                if (bizVideoService.isAuthSuccess()) {
                    LogUtils.d("认证成功");
                    startActivity(new Intent(mContext, JoinMeetActivity.class));
                }
                break;
            case R.id.btnGengDuo:
                startActivity(new Intent(mContext, MoreMeetActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed here, so the default finish never runs for this key.
            case KeyEvent.KEYCODE_BACK: {
                exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: a press at 10000 ms with time 0 differs by more than 2000, so it sets time and
        // shows the prompt. A press at 11500 differs by 1500, so everything finishes. A press at
        // 12500 instead would prompt again.
        if (System.currentTimeMillis() - time > 2000) {
            time = System.currentTimeMillis();
            showToast("再次点击退出应用程序");
        } else {
            ActivityManage.finishAll();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (bizVideoService.isAuthSuccess()) {
            // The row's bean is attached as the "live_data" extra for StartMeetActivity.
            LiveListModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
            LogUtils.d("认证成功");
            Intent intent = new Intent(mContext, StartMeetActivity.class);
            intent.putExtra("live_data", dataBean);
            startActivity(intent);
        }
    }

    @Override
    public void onAction(int i, long l, String s) {
        //返回结果 0 成功，1，2，3，99，100 认证失败，1003 未初始化
        if (i == 0) LogUtils.d("初始化成功:" + i + l);
        else if (i == 1 || i == 2 || i == 3 || i == 99 || i == 100)
            LogUtils.d("认证失败，错误代码:" + i + l);
        else if (i == 1003) {
            LogUtils.d("sdk未初始化，错误代码：" + i + l);
        }
    }

    @Override
    public void Success(LiveListModel data) {
        closeLoading();
        list.clear();
        List<LiveListModel.DataBeanX.DataBean> items = data.getData().getData();
        // Only the first three items are kept. For five returned items, indices 0 to 2 are shown.
        for (int i = 0; i < items.size(); i++) {
            if (i < 3) list.add(items.get(i));
        }
        mAdapter.setList(list);
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
        // The message must match exactly. Only that message empties the list; any other failure
        // keeps the previously shown items.
        if (msg.equals("暂无数据")) {
            list.clear();
            mAdapter.setList(list);
        }
    }
}
