/*
 * Shows one meeting project in two tabs, each a fragment, using the project ID, title and number
 * that TongGuoActivity puts in the launching intent. initVorD reads those extras, sets the title,
 * and builds a YiFuKuanFragment and a WeiFuKuanFragment with identical arguments. It then hands
 * both fragments and their tab titles to the pager. Tab 0 holds YiFuKuanFragment and tab 1 holds
 * WeiFuKuanFragment.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.ui.adapter.HomeVpAdapter;
import com.bravalio.meeting.ui.fragment.WeiFuKuanFragment;
import com.bravalio.meeting.ui.fragment.YiFuKuanFragment;

import java.util.ArrayList;
import java.util.List;

public class TongGuoListActivity extends BaseActivity {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.tabTongGuo)
    TabLayout tabTongGuo;
    @BindView(R.id.vpTongGuo)
    ViewPager vpTongGuo;
    private HomeVpAdapter vpAdapter;
    /**
     * fragments and strings are parallel lists: the title at index i labels the fragment at index
     * i, so additions must keep the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        Intent intent = getIntent();
        // A missing ID extra yields 0; a missing title or number is null and is passed on
        // unchanged.
        int huiyi_pass_id = intent.getIntExtra("huiyi_pass_id", 0);
        String huiyi_pass_title = intent.getStringExtra("huiyi_pass_title");
        String huiyi_pass_number = intent.getStringExtra("huiyi_pass_number");


        baseTvTitle.setText(huiyi_pass_title);
        baseBtnBack.setOnClickListener(this);

        strings.add("已付款");
        YiFuKuanFragment paidFragment = new YiFuKuanFragment();
        Bundle paidBundle = new Bundle();
        // Both fragments receive the same three values under the huiyi_pass_f_* keys, so they
        // refer to the same project and differ only by fragment class.
        paidBundle.putInt("huiyi_pass_f_id", huiyi_pass_id);
        paidBundle.putString("huiyi_pass_f_title", huiyi_pass_title);
        paidBundle.putString("huiyi_pass_f_number", huiyi_pass_number);
        paidFragment.setArguments(paidBundle);
        fragments.add(paidFragment);


        strings.add("未付款");
        WeiFuKuanFragment unpaidFragment = new WeiFuKuanFragment();
        Bundle unpaidBundle = new Bundle();
        unpaidBundle.putInt("huiyi_pass_f_id", huiyi_pass_id);
        unpaidBundle.putString("huiyi_pass_f_title", huiyi_pass_title);
        unpaidBundle.putString("huiyi_pass_f_number", huiyi_pass_number);
        unpaidFragment.setArguments(unpaidBundle);
        fragments.add(unpaidFragment);

        // The adapter gets both parallel lists, so tab order follows the order the fragments were
        // added above.
        vpAdapter = new HomeVpAdapter(getSupportFragmentManager(), strings, fragments);
        vpTongGuo.setAdapter(vpAdapter);
        tabTongGuo.setupWithViewPager(vpTongGuo);
        // Opens on the first tab, the YiFuKuanFragment.
        vpTongGuo.setCurrentItem(0);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_tongguo_list;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }
}
