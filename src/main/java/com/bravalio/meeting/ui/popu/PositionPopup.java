/*
 * Bottom sheet listing positions as plain strings. Tapping one copies it into the given TextView
 * and closes the sheet. Apart from its adapter, it works the same way as MeetTypePopup.
 */
package com.bravalio.meeting.ui.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.bravalio.meeting.R;
import com.bravalio.meeting.ui.adapter.PositionAdapter;

import java.util.List;

public class PositionPopup extends BottomPopupView {
    private Context mContext;
    private PositionAdapter adapter;
    private RecyclerView recyclerview;
    /**
     * Shared with PositionAdapter by reference, so a row's position matches its index here.
     */
    private List<String> mList;
    private TextView mView;

    public PositionPopup(Context context, TextView view, List<String> list) {
        super(context);
        this.mContext = context;
        this.mView = view;
        this.mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_register;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerview);
        // Built in onCreate from the list given to the constructor, so the list should be filled
        // before the sheet is shown.
        adapter = new PositionAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The whole string at the tapped position becomes the TextView's text, replacing
                // whatever it showed before.
                mView.setText(mList.get(position));
                dismiss();
            }
        });
    }
}
