/*
 * Shows two tabs for one project, backed by BeiAnToAuditFragment and BeiAnRejectFragment, with the
 * project id and title taken from the launching intent. initVorD builds each fragment with the
 * same id in its arguments. It then hands the titles and fragments to HomeVpAdapter and links the
 * tab bar to the pager. No presenter is created, and the screen loads nothing itself.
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
import com.bravalio.meeting.ui.fragment.BeiAnRejectFragment;
import com.bravalio.meeting.ui.fragment.BeiAnToAuditFragment;

import java.util.ArrayList;
import java.util.List;

public class BeiAnNotPassDesListActivity extends BaseActivity {

    /**
     * Titles and fragments are appended in pairs, so index i of strings labels index i of
     * fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private HomeVpAdapter vpAdapter;


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;


    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;


    @BindView(R.id.tabNot)
    TabLayout tabNot;


    @BindView(R.id.vpNot)
    ViewPager vpNot;

    @Override
    protected int setLayout() {
        return R.layout.activity_det_put_not;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initVorD() {
        baseBtnBack.setOnClickListener(this);
        Intent intent = getIntent();
        // 0 is used when the extra is missing, and that 0 is then passed to both fragments.
        int id = intent.getIntExtra("beian_daishenhe_id", 0);
        String title = intent.getStringExtra("beian_daishenhe_title");
        baseTvTitle.setText(title);
        strings.add("待审核");
        BeiAnToAuditFragment auditFragment = new BeiAnToAuditFragment();
        Bundle auditBundle = new Bundle();
        // Both fragments receive the id under the same argument key.
        auditBundle.putInt("beian_daishenhe_f_id", id);
        auditFragment.setArguments(auditBundle);
        fragments.add(auditFragment);

        strings.add("被驳回");
        BeiAnRejectFragment rejectFragment = new BeiAnRejectFragment();
        Bundle rejectBundle = new Bundle();
        rejectBundle.putInt("beian_daishenhe_f_id", id);
        rejectFragment.setArguments(rejectBundle);
        fragments.add(rejectFragment);

        vpAdapter = new HomeVpAdapter(getSupportFragmentManager(), strings, fragments);
        vpNot.setAdapter(vpAdapter);
        // The tab bar takes its tab labels from the pager adapter's page titles.
        tabNot.setupWithViewPager(vpNot);
        vpNot.setCurrentItem(0);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }
}
