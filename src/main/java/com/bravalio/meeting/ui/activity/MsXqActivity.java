/*
 * Shows a detail screen for the record whose id arrives in the "mingyi_id" extra. initVorD builds
 * a two-column grid with an empty view and a footer, then asks MingYiInfoPresenter for that record
 * together with the stored login token, and opens the loading indicator. The presenter answers
 * through one of two callbacks, and both close that indicator. Success fills the header text views
 * and the rounded image and replaces the grid's items with the record's KechengBean list. Fail
 * shows the message. Tapping a grid item starts ClazzActivity with that bean and the marker
 * "mingyi".
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MingYiInfoContract;
import com.bravalio.meeting.net.model.MingYiInfoModel;
import com.bravalio.meeting.net.presenter.MingYiInfoPresenter;
import com.bravalio.meeting.ui.adapter.JsXqAdapter;
import com.bravalio.meeting.ui.view.SpannableFoldTextView;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MsXqActivity extends BaseActivity implements OnItemClickListener, MingYiInfoContract.View {
    private MingYiInfoPresenter presenter;
    /**
     * Id read from the "mingyi_id" extra in initVorD. It is 0 when the extra is absent, and it is
     * sent to the presenter unchanged in either case.
     */
    private int mId;

    private JsXqAdapter mAdapter;
    /**
     * Backing list handed to the adapter when it is created; Success later replaces the adapter's
     * items through setList rather than filling this list.
     */
    private List<MingYiInfoModel.DataBean.KechengBean> list;

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.text)
    SpannableFoldTextView textView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.jsName)
    TextView jsName;

    @BindView(R.id.jsDanWei)
    TextView jsDanWei;

    @BindView(R.id.scNumber)
    TextView scNumber;

    @BindView(R.id.kcNumber)
    TextView kcNumber;

    @BindView(R.id.jsHead)
    ImageView jsHead;

    /**
     * Login token read from SharedPreferences, or an empty string when none is stored; it goes
     * with the single detail request.
     */
    private String token;
    @Override
    protected int setLayout() {
        return R.layout.activity_msxq;
    }

    @Override
    protected void initPresenter() {
        presenter=new MingYiInfoPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("名医讲师");
        baseBtnBack.setOnClickListener(this);

        mId = getIntent().getIntExtra("mingyi_id", 0);
        token=(String) SharedPreferencesUtils.getData("login_token","");

        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        list=new ArrayList<>();
        mAdapter=new JsXqAdapter(list,mContext);
        // The empty view shows whenever the adapter has no items, which covers both the wait
        // before Success and a response with no items; the footer follows the last row.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        View footView = getLayoutInflater().inflate(R.layout.foot_item, null, false);
        mAdapter.addFooterView(footView);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        presenter.getMingYiInfo(mId,token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position indexes the adapter's current data, which Success replaced with the response's
        // list.
        MingYiInfoModel.DataBean.KechengBean kechengBean = mAdapter.getData().get(position);
        Intent intent=new Intent(mContext, ClazzActivity.class);
        intent.putExtra("clazz_data_type","mingyi");
        // The bean travels as an intent extra, so its type has to be Serializable or Parcelable;
        // "mingyi" is sent under clazz_data_type next to it.
        intent.putExtra("clazz_data",kechengBean);
        startActivity(intent);
    }

    @Override
    public void Success(MingYiInfoModel bean) {
        closeLoading();
        MingYiInfoModel.DataBean data = bean.getData();
        textView.setText(data.getText());
        jsName.setText(data.getJ_name());
        jsDanWei.setText(data.getJob());
        // Appending an empty string turns the number into text before it reaches setText.
        scNumber.setText(data.getShoucang()+"");
        kcNumber.setText(data.getKechengshu()+"");
        // The image path from the response is joined to a fixed upload base address and loaded
        // into jsHead as a rounded image.
        GlideUtils.loadRoundUrl(mContext, "http://app.meeting-host.example/uploads/"+data.getImg(),jsHead);

        List<MingYiInfoModel.DataBean.KechengBean> kecheng = data.getKecheng();
        mAdapter.setList(kecheng);
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }
}
