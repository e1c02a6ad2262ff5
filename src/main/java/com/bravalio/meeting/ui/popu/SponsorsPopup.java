/*
 * XPopup bottom sheet listing sponsors. onCreate binds the list given at construction to a
 * RecyclerView, and a tap writes that sponsor's name into the caller's text view and closes the
 * sheet.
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
import com.bravalio.meeting.net.model.SponsorsModel;
import com.bravalio.meeting.ui.adapter.SponsorsAdapter;

import java.util.List;

/**
 * Bottom sheet listing the sponsors; the tapped sponsor's exact name goes into view, which the
 * filing screens map back to the sponsor id.
 */
public class SponsorsPopup extends BottomPopupView {
    private Context mContext;
    private TextView mView;
    private List<SponsorsModel.DataBean> mList;

    public SponsorsPopup(Context context, TextView view, List<SponsorsModel.DataBean> list) {
        super(context);
        this.mContext = context;
        this.mView = view;
        this.mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pick_list;
    }

    @Override
    protected void onCreate() {
        // super.onCreate runs first so the popup's own setup is done before findViewById looks for
        // pickList.
        super.onCreate();
        RecyclerView recyclerview = findViewById(R.id.pickList);
        // The adapter shares mList, so a click position picks the same DataBean that the row
        // shows.
        SponsorsAdapter adapter = new SponsorsAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mView.setText(mList.get(position).getName());
                // dismiss follows the write, so the text is already set when the sheet closes.
                dismiss();
            }
        });
    }
}
