/*
 * Bottom sheet listing regions. Tapping one writes its name into the TextView passed to the
 * constructor and closes the sheet.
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
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.ui.adapter.CityAdapter;

import java.util.List;

public class CityPopup extends BottomPopupView {

    private Context mContext;
    private CityAdapter adapter;
    private RecyclerView recyclerview;
    /**
     * Held by reference and given to the adapter unchanged, so positions in the adapter and in
     * this list refer to the same region.
     */
    private List<CityModel.RegionDataBean> mList;
    /**
     * Target TextView that receives the chosen region name; this popup does not read it.
     */
    private TextView mView;

    public CityPopup(Context context, TextView view, List<CityModel.RegionDataBean> list) {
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
        // The adapter is only built in onCreate, so the list should be complete before the sheet
        // is shown.
        adapter = new CityAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the name from mList at the tapped position, which matches the adapter row
                // because both use the same list.
                mView.setText(mList.get(position).getName());
                dismiss();
            }
        });
    }
}
