/*
 * Binds contract records into item_put_meet rows. Each row's container gets a background chosen by
 * its position, and the row shows the contract number, title and company. convert runs on every
 * bind and sets each of these fields every time, so it overwrites whatever a recycled row showed
 * before.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.ProjectModel;

import java.util.List;

public class PutMeetListAdapter extends BaseQuickAdapter<ProjectModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public PutMeetListAdapter(List<ProjectModel.DataBeanX.DataBean> meetBeans, Context context) {
        super(R.layout.item_put_meet, meetBeans);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectModel.DataBeanX.DataBean item) {
        int adapterPosition = helper.getAdapterPosition();
        ConstraintLayout itemMProject = helper.getView(R.id.itemMProject);

        // Backgrounds cycle every three rows by adapter position: positions 0, 3 and 6 get
        // item_lan, positions 1 and 4 get item_lv, and positions 2 and 5 get item_huang.
        int i = adapterPosition % 3;
        if (i == 0) {
            itemMProject.setBackgroundResource(R.drawable.item_lan);
        } else if (i == 1) {
            itemMProject.setBackgroundResource(R.drawable.item_lv);
        } else {
            itemMProject.setBackgroundResource(R.drawable.item_huang);
        }


        // The contract number is shown after a fixed label and a space.
        helper.setText(R.id.tvNumber, "合同号 " + item.getP_number());
        helper.setText(R.id.tvProjectName, item.getTitle());

        // A null or empty company shows no company, whatever the recycled row showed.
        if (!TextUtils.isEmpty(item.getFp_company())) {
            helper.setText(R.id.tvComName, item.getFp_company());
        } else {
            helper.setText(R.id.tvComName, "");
        }
    }
}
