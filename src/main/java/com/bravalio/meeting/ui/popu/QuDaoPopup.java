/*
 * XPopup bottom sheet that lists channel accounts in a RecyclerView, writes the tapped account's
 * login name into the text view given by the caller, and then closes. The list is held from
 * construction and bound in onCreate, once the sheet's layout exists.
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
import com.bravalio.meeting.net.model.QuDaoModel;
import com.bravalio.meeting.net.presenter.YuYuePresenter;
import com.bravalio.meeting.ui.adapter.QuDaoAdapter;

import java.util.List;

/**
 * Bottom sheet listing the channel accounts; the tapped account's login name goes into view.
 * The presenter and token are taken as the booking screen passes them; choosing needs no request.
 */
public class QuDaoPopup extends BottomPopupView {
    private Context mContext;
    private TextView mView;
    private List<QuDaoModel.DataBean> mList;

    public QuDaoPopup(Context context, TextView view, List<QuDaoModel.DataBean> list, YuYuePresenter presenter, String token) {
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
        super.onCreate();
        // pickList comes from popup_pick_list, the same layout SponsorsPopup uses.
        RecyclerView recyclerview = findViewById(R.id.pickList);
        // The adapter gets the same list object, so a position from the adapter indexes mList
        // directly in the click handler.
        QuDaoAdapter adapter = new QuDaoAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The choice is delivered only by writing into the caller's text view; nothing is
                // returned and no request is made.
                mView.setText(mList.get(position).getLoginname());
                dismiss();
            }
        });
    }
}
