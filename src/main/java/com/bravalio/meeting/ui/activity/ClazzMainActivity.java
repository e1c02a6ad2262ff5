/*
 * Hosts three fragments behind a bottom tab bar and checks for an app update when it starts.
 * initVorD builds the fragment array, shows the first tab, wires the three tab buttons and sends
 * the update request. widgetClick and onTextClicked share index (the tab just tapped) and
 * currentTabIndex (the tab on screen). They use these to recolor tabs and to hide and show
 * fragments. The back key needs a second press within two seconds before every activity is
 * finished. Success(UpDateModel) compares the server's version with the installed one and offers a
 * non-forced update.
 */
package com.bravalio.meeting.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hailong.appupdate.AppUpdateManager;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MainMeetContract;
import com.bravalio.meeting.net.model.MainMeetModel;
import com.bravalio.meeting.net.model.UpDateModel;
import com.bravalio.meeting.net.presenter.MainMeetPresenter;
import com.bravalio.meeting.ui.fragment.ClazzFragment;
import com.bravalio.meeting.ui.fragment.ClazzHomeFragment;
import com.bravalio.meeting.ui.fragment.ClazzMyFragment;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.CheckUpDateUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

/**
 * 课程首页
 */
public class ClazzMainActivity extends BaseActivity implements MainMeetContract.View {

    @BindView(R.id.btnHome)
    RelativeLayout btnHome;
    @BindView(R.id.btnCenter)
    RelativeLayout btnCenter;
    @BindView(R.id.btnClazz)
    RelativeLayout btnClazz;

    @BindView(R.id.imgHome)
    ImageView imgHome;
    @BindView(R.id.imgCenter)
    ImageView imgCenter;
    @BindView(R.id.imgClazz)
    ImageView imgClazz;

    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvClazz)
    TextView tvClazz;

    /**
     * Values match positions in fragments: 0 home, 1 ClazzFragment, 2 my page. btnClazz therefore
     * maps to 1 and btnCenter to 2.
     */
    private int index = 0; //判断选中的是哪一个碎片
    /**
     * -1 means no fragment has been shown yet, so onTextClicked has nothing to hide on the first
     * call.
     */
    private int currentTabIndex = -1; // 记录上一次的碎片
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long time = 0; //点击回退键退出应用
    private ClazzHomeFragment homeFragment;
    private ClazzFragment clazzFragment;
    private ClazzMyFragment myFragment;
    private Fragment[] fragments;
    private MainMeetPresenter presenter;
    private String token;
    /**
     * Installed version code, compared in Success(UpDateModel) with the number the server sends.
     */
    private long versionCode;
    @Override
    protected void initPresenter() {
        presenter = new MainMeetPresenter(this);   //更新
    }

    @Override
    protected void initVorD() {
        //绑定三个fragment
        homeFragment = new ClazzHomeFragment();  //首页页面
        clazzFragment = new ClazzFragment(); //课程页面
        myFragment = new ClazzMyFragment();    //我的页面


        //写一个碎片数组
        fragments = new Fragment[]{
                homeFragment,
                clazzFragment,
                myFragment
        };
        // With index 0 and currentTabIndex -1, this adds and shows homeFragment and sets
        // currentTabIndex to 0. It must run after fragments is filled, since it indexes that
        // array.
        onTextClicked();  //回调碎片
        //给tvtab设置点击事件
        initOnClick();
        // An empty string is used when no token is stored, and the request is still sent with it.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.upDateApp(token); //调用app更新接口
        versionCode = CheckUpDateUtils.getAppVersionCode(mContext);
    }

    //按下返回键退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and exit()
        // decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();//exit是一个自定义方法
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // For example, a press at 10,000 ms stores the time and shows the toast. A press at 11,500
        // ms is 1,500 ms later, so every activity is finished. A press at 12,500 ms would be 2,500
        // ms later and would only restart the window.
        if ((System.currentTimeMillis() - time) > 2000) {
            time = System.currentTimeMillis();
            showToast("再次点击退出应用程序");
        } else {
            ActivityManage.finishAll();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main_clazz;
    }

    @Override
    protected void widgetClick(View v) {
        // Highlights the tapped tab first. changeColor then resets the previous tab only when it
        // differs, so tapping the current tab again leaves it highlighted.
        switch (v.getId()) {
            //首页
            case R.id.btnHome:
                index = 0;
                imgHome.setImageResource(R.drawable.iv_clazz_homet);
                tvHome.setTextColor(getResources().getColor(R.color.tvtabT));
                break;
            //我的内容
            case R.id.btnCenter:
                index = 2;
                imgCenter.setImageResource(R.drawable.m_tab_my_t);
                tvCenter.setTextColor(getResources().getColor(R.color.tvtabT));
                break;
            //课程
            case R.id.btnClazz:
                index = 1;
                imgClazz.setImageResource(R.drawable.iv_clazz_t);
                tvClazz.setTextColor(getResources().getColor(R.color.tvtabT));
                break;
        }
        //判断当前选择的是否和上次的一样
        if (currentTabIndex != index) {
            // Must run before onTextClicked, because currentTabIndex still holds the previous tab
            // here and onTextClicked overwrites it.
            changeColor();  //调用changeColor方法
        }
        onTextClicked(); //调用onTextClicked()方法
    }

    /**
     * 初始化颜色
     */
    private void changeColor() {
        // -1 matches no case, so nothing is reset before any tab has been shown.
        switch (currentTabIndex) {
            case 0:
                imgHome.setImageResource(R.drawable.iv_clazz_home);
                tvHome.setTextColor(getResources().getColor(R.color.tvtab));
                break;
            case 1:
                imgClazz.setImageResource(R.drawable.iv_clazz);
                tvClazz.setTextColor(getResources().getColor(R.color.tvtab));
                break;
            case 2:
                imgCenter.setImageResource(R.drawable.m_tab_my);
                tvCenter.setTextColor(getResources().getColor(R.color.tvtab));
                break;
        }
    }

    /**
     * 回调fragment界面
     */
    private void onTextClicked() {
        // A transaction is begun on every call, but it is only committed when the selected tab
        // changed.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        if (currentTabIndex != index) {
            if (currentTabIndex != -1) {
                trx.hide(fragments[currentTabIndex]);
            }
            // Each fragment is added on its first selection and only hidden or shown afterwards,
            // so its views stay in place between switches.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.f_layout, fragments[index]);
            }
            // commitAllowingStateLoss lets the switch commit even after the activity's state was
            // saved, at the cost of the change not being restored.
            trx.show(fragments[index]).commitAllowingStateLoss();
        }
        currentTabIndex = index;
    }

    /**
     * 设置每个tvtab的点击事件
     */
    private void initOnClick() {
        btnHome.setOnClickListener(this);
        btnClazz.setOnClickListener(this);
        btnCenter.setOnClickListener(this);
    }

    @Override
    public void Success(UpDateModel data) {
        // The server's title must hold a whole number; Long.valueOf throws otherwise. For example,
        // a title of 12 with an installed version of 11 shows the prompt, and 11 or lower does
        // nothing.
        long versionName = Long.valueOf(data.getData().getTitle());
        String versionInfo = data.getData().getText();
        // The download link is a fixed base address followed by the file name from the response.
        String downloadUrl = "https://app.meeting.example/uploads/" + data.getData().getFile();
        if (versionName > versionCode) {
            // The update dialog takes its text as an array, here with the one description string.
            String[] content = {versionInfo};
            new AppUpdateManager.Builder(this)
                    .apkUrl(downloadUrl)
                    .updateContent(content)
                    .updateForce(false)
                    .build();
        }
    }

    @Override
    public void Success(MainMeetModel data) {

    }

    @Override
    public void Fail(String errorMsg) {

    }

}
