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

public class ClazzFragment extends BaseFragment {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.clazzTab)
    TabLayout clazzTab;
    @BindView(R.id.clazzVp)
    ViewPager clazzVp;
    private HomeVpAdapter vpAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_clazz;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("课程");
        baseBtnBack.setVisibility(View.GONE);

        // Titles and pages are added in pairs, so titles index i labels fragments index i. Keep
        // both lists the same length and in the same order.
        titles.add("PDF课程");
        fragments.add(new PDFFragment());
        titles.add("视频课程");
        fragments.add(new VideoFragment());
        titles.add("音频课程");
        fragments.add(new VoiceFragment());
        // The pages are this fragment's own, so they live in its child manager.
        vpAdapter = new HomeVpAdapter(getChildFragmentManager(),titles,fragments);
        clazzVp.setAdapter(vpAdapter);
        // The tabs are built from the pager's adapter, so the adapter must be set first.
        clazzTab.setupWithViewPager(clazzVp);
        clazzVp.setCurrentItem(0);
    }

    @Override
    protected void widgetClick(View v) {
    }
}
