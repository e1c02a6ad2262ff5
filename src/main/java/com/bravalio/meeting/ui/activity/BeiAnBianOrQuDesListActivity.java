/*
 * Shows two tabs for one project, a change list and a cancelled list, each a fragment that
 * receives the project id. initVorD reads the title and id from the intent sent by
 * BeiAnBianOrQuActivity. It builds the tab titles and fragments in matching order, hands both
 * lists to HomeVpAdapter and links the TabLayout to the ViewPager.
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
import com.bravalio.meeting.ui.fragment.BeiAnBianFragment;
import com.bravalio.meeting.ui.fragment.BeiAnQuFragment;

import java.util.ArrayList;
import java.util.List;

public class BeiAnBianOrQuDesListActivity extends BaseActivity {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.tabBianQU)
    TabLayout tabBianQU;
    @BindView(R.id.vpBianQu)
    ViewPager vpBianQu;

    /**
     * fragments and strings are parallel lists: index i holds the fragment and the tab title of
     * page i, so they must always be added in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private HomeVpAdapter vpAdapter;

    /**
     * Project id from the intent; 0 when the extra is missing.
     */
    private int projectId;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        baseBtnBack.setOnClickListener(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("beian_b_or_q_title");
        baseTvTitle.setText(title);

        // Each fragment gets this same id under beian_b_or_q_f_id, in its own Bundle set before
        // the fragment is added to the pager.
        projectId = intent.getIntExtra("beian_b_or_q_id",0);
        strings.add("变更中");
        BeiAnBianFragment beiAnBianFragment = new BeiAnBianFragment();
        Bundle bianbundle = new Bundle();
        bianbundle.putInt("beian_b_or_q_f_id",projectId);
        beiAnBianFragment.setArguments(bianbundle);

        fragments.add(beiAnBianFragment);
        strings.add("已取消");
        BeiAnQuFragment beiAnQuFragment = new BeiAnQuFragment();
        Bundle qubundle = new Bundle();
        qubundle.putInt("beian_b_or_q_f_id",projectId);
        beiAnQuFragment.setArguments(qubundle);

        fragments.add(beiAnQuFragment);
        vpAdapter = new HomeVpAdapter(getSupportFragmentManager(),strings,fragments);

        vpBianQu.setAdapter(vpAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabBianQU.setupWithViewPager(vpBianQu);
        // Opens on index 0, the change tab.
        vpBianQu.setCurrentItem(0);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_beian_bian_qu_list;
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            default:
                break;

        }
    }
}
