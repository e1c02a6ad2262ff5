/*
 * Hosts two tabbed pages, BeiAnDaiBanFragment and HuiYiDaiBanFragment, in a ViewPager under a
 * fixed title with the back button hidden. The titles and fragments lists are handed to
 * HomeVpAdapter on the child fragment manager. The TabLayout is linked to the pager so tabs and
 * pages move together, and the first page is selected.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.ui.adapter.HomeVpAdapter;

import java.util.ArrayList;
import java.util.List;

public class BacklogFragment extends BaseFragment {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.tabDaiban)
    TabLayout tabDaiban;
    @BindView(R.id.vpDaiban)
    ViewPager vpDaiban;


    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private HomeVpAdapter vpAdapter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议待办");
        baseBtnBack.setVisibility(View.GONE);

        // Each title is added next to its fragment so index i of both lists describes the same
        // page; adding to only one list would misalign them.
        titles.add("备案");
        fragments.add(new BeiAnDaiBanFragment());
        titles.add("会议执行");
        fragments.add(new HuiYiDaiBanFragment());

        vpAdapter = new HomeVpAdapter(getChildFragmentManager(), titles, fragments);
        vpDaiban.setAdapter(vpAdapter);
        tabDaiban.setupWithViewPager(vpDaiban);

        vpDaiban.setCurrentItem(0);

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_backlog;
    }

    @Override
    protected void widgetClick(View v) {

    }
}
