/*
 * Shows a read-only detail screen for one record. The header comes from Intent extras and stored
 * login values, and the rest is fetched through BeiAnCheckInfoPresenter. initVorD picks one of
 * three requests by the record type and shows a loading indicator. The presenter answers through
 * the two Success overloads or Fail, and each of these closes the indicator.
 * Success(BeiAnInfoModel) fills the fields, keeps the baoxiao bean that two click handlers read
 * later, and loads rows into the list shared with the adapter. Tapping a row's child view requests
 * that row's details, which Success(JiangZheMoneyModel) shows in a popup.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.JiangZheEvent;
import com.bravalio.meeting.net.contract.BeiAnCheckInfoContract;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.JiangZheMoneyModel;
import com.bravalio.meeting.net.presenter.BeiAnCheckInfoPresenter;
import com.bravalio.meeting.ui.adapter.JiangZheAdapter;
import com.bravalio.meeting.ui.popu.InfoPopu;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's View callback and as the adapter's child-click listener. The plain
 * widgets registered in initVorD get this activity as their click listener, and widgetClick
 * handles them by id.
 */
public class BeiAnCheckActivity extends BaseActivity implements BeiAnCheckInfoContract.View, OnItemChildClickListener {

    @BindView(R.id.tvProject)
    TextView tvProject;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.edMeetType)
    TextView edMeetType;

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.edMeetData)
    TextView edMeetData;
    @BindView(R.id.edMeetStartT)
    TextView edMeetStartT;
    @BindView(R.id.edMeetEndT)
    TextView edMeetEndT;
    @BindView(R.id.edMeetCity)
    TextView edMeetCity;
    @BindView(R.id.edMeetDidian)
    TextView edMeetDidian;
    @BindView(R.id.edMeetDiZhi)
    TextView edMeetDiZhi;
    @BindView(R.id.edMeetRenshu)
    TextView edMeetRenshu;
    @BindView(R.id.rgPutXianshang)
    RadioGroup rgPutXianshang;
    @BindView(R.id.rbPutXOn)
    RadioButton rbPutXOn;
    @BindView(R.id.rbPutXOff)
    RadioButton rbPutXOff;
    @BindView(R.id.rgPutDujia)
    RadioGroup rgPutDujia;
    @BindView(R.id.rbPutDOn)
    RadioButton rbPutDOn;
    @BindView(R.id.rbPutDOff)
    RadioButton rbPutDOff;
    @BindView(R.id.edMeetZanZhuype)
    TextView edMeetZanZhuype;
    @BindView(R.id.edMeetZHiChiCity)
    TextView edMeetZHiChiCity;

    @BindView(R.id.rvJangZhe)
    RecyclerView rvJangZhe;

    @BindView(R.id.edMeetBaox)
    TextView edMeetBaox;

    @BindView(R.id.edMeetBeiZhu)
    TextView edMeetBeiZhu;
    @BindView(R.id.edMeetWendang)
    TextView edMeetWendang;

    /**
     * Set only in Success when the response carries a baoxiao object; otherwise it stays null.
     * Both the edMeetWendang and edMeetBaox handlers read it.
     */
    private BeiAnInfoModel.DataBean.BaoxiaoBean baoxiaoBean;

    /**
     * initVorD sends requests through this field, so initPresenter must create it first or those
     * calls throw a NullPointerException.
     */
    private BeiAnCheckInfoPresenter presenter;
    /**
     * Record id from the Intent, or 0 when the extra is missing. It is sent with every request,
     * including the per-row lookup.
     */
    private int meetId;
    /**
     * Login token, read once in initVorD and passed with every presenter call.
     */
    private String token;

    private JiangZheAdapter jiangZheAdapter;
    /**
     * The same list instance the adapter was created with. Success appends rows to it and then
     * hands it back to the adapter.
     */
    private List<JiangZheEvent.Date> jiangZheList;

    @Override
    protected void initPresenter() {
        presenter = new BeiAnCheckInfoPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议备案详情");

        baseBtnBack.setOnClickListener(this);
        edMeetBaox.setOnClickListener(this);
        edMeetWendang.setOnClickListener(this);

        Intent intent = getIntent();
        meetId = intent.getIntExtra("ba_info_id",0);

        String title = intent.getStringExtra("ba_info_title");
        String number = intent.getStringExtra("ba_info_number");
        String time = intent.getStringExtra("ba_info_time");

        // The stored values default to the empty string, so without a login the header shows its
        // labels with nothing after them.
        String name = (String) SharedPreferencesUtils.getData("login_name", "");
        String phone = (String) SharedPreferencesUtils.getData("login_mobile", "");
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        tvProject.setText(title);
        tvNumber.setText("合同号："+number);
        tvName.setText("申请人："+name);
        tvPhone.setText("申请人手机："+phone);
        tvTime.setText("申请时间："+time);

        // The adapter and list must exist before a request is sent, because Success writes into
        // jiangZheList.
        initRecycler();

        // 100: pending review, 200: change, 300: cancellation
        int type = intent.getIntExtra("ba_info_type",0);
        // Any other type, including the default 0, sends no request and shows no loading
        // indicator, so the detail fields stay empty.
        if (type == 100){
            presenter.getDaiShenHeInfo(meetId,token);
            showLoading();
        }else if (type == 200){
            presenter.getBianGengInfo(meetId,token);
            showLoading();
        }else if (type == 300) {
            presenter.getQuXiaoInfo(meetId,token);
            showLoading();
        }

        // Disabling every child of both groups keeps the user from changing the choices; Success
        // still sets them through check().
        for (int i = 0; i < rgPutXianshang.getChildCount(); i++) {
            (rgPutXianshang.getChildAt(i)).setEnabled(false);
        }
        for (int i = 0; i < rgPutDujia.getChildCount(); i++) {
            (rgPutDujia.getChildAt(i)).setEnabled(false);
        }

    }

    private void initRecycler() {
        rvJangZhe.setLayoutManager(new LinearLayoutManager(mContext));
        jiangZheList = new ArrayList<>();

        jiangZheAdapter = new JiangZheAdapter(jiangZheList);
        // Inflated with no parent. The adapter shows this view while jiangZheList has no rows, for
        // example before Success runs or when the response has none.
        View empty = getLayoutInflater().inflate(R.layout.empty_item_jz, null, false);
        jiangZheAdapter.setEmptyView(empty);
        rvJangZhe.setAdapter(jiangZheAdapter);

        // Only clicks on the addLWFei view inside a row reach onItemChildClick; other taps on the
        // row are not routed there.
        jiangZheAdapter.addChildClickViewIds(R.id.addLWFei);
        jiangZheAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_beian_daishenhe;
    }



    @Override
    protected void widgetClick(View view) {
        switch (view.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.edMeetWendang:
                // The label is compared with the text Success sets only when baoxiaoBean has a
                // non-empty file value. Otherwise the tap does nothing. When it does match,
                // baoxiaoBean has been set before FileSeeActivity opens.
                if (edMeetWendang.getText().toString().equals("查看上传文件")){
                    Intent intent = new Intent(mContext, FileSeeActivity.class);
                    intent.putExtra("file_url",baoxiaoBean.getWenjian());
                    startActivity(intent);
                }
                break;
            case R.id.edMeetBaox:
                // Success fills this label in the same branch that stores baoxiaoBean, so
                // non-empty text here is what lets the bean be read below.
                if (TextUtils.isEmpty(edMeetBaox.getText())) {
                    showToast("没有报销内容");
                } else {
                    String bxName = baoxiaoBean.getName();
                    String bxMoney = baoxiaoBean.getMoney();
                    String bxBank = baoxiaoBean.getBankcard();
                    String bxOpenBank = baoxiaoBean.getKaihu();
                    String bxCardId = baoxiaoBean.getCdcard();
                    String bxPhone = baoxiaoBean.getMobile();
                    // bxBank is passed before bxOpenBank, matching the argument order used in
                    // Success(JiangZheMoneyModel).
                    new XPopup.Builder(mContext).asCustom(new InfoPopu(mContext, bxName, bxMoney, bxBank, bxOpenBank, bxCardId, bxPhone)).show();
                }
                break;
        }
    }

    /**
     * Answer to whichever of the three detail requests initVorD sent; it closes the loading
     * indicator before filling the fields.
     */
    @Override
    public void Success(BeiAnInfoModel beiAnInfoModel) {
        closeLoading();
        BeiAnInfoModel.DataBean data = beiAnInfoModel.getData();
        edMeetType.setText(data.getLeixing());
        edMeetData.setText(data.getStart_date());
        edMeetStartT.setText(data.getStart_time());
        edMeetEndT.setText(data.getEnd_time());
        edMeetCity.setText(data.getCity());
        edMeetDidian.setText(data.getSitus());
        edMeetDiZhi.setText(data.getAddress());
        edMeetRenshu.setText(data.getEntries_number());
        // Only 0 selects the off button. Any other value, for example 1 or 2, checks the on
        // button; the same rule applies to is_djzz below.
        if (data.getIs_xshjh()==0){
            rgPutXianshang.check(R.id.rbPutXOff);
        }else {
            rgPutXianshang.check(R.id.rbPutXOn);
        }
        if (data.getIs_djzz()==0){
            rgPutDujia.check(R.id.rbPutDOff);
        }else {
            rgPutDujia.check(R.id.rbPutDOn);
        }

        edMeetZanZhuype.setText(data.getZz());
        edMeetZHiChiCity.setText(data.getSupported_city());

        // When the response has no baoxiao object, both labels keep their layout text and
        // baoxiaoBean stays null.
        if (data.getBaoxiao()!=null){
            edMeetBaox.setText("查看报销内容");
            baoxiaoBean = data.getBaoxiao();
            if (!TextUtils.isEmpty(baoxiaoBean.getWenjian())){
                edMeetWendang.setText("查看上传文件");
            }
        }

        edMeetBeiZhu.setText(data.getBeizhu());

        // Rows are appended to jiangZheList instead of replacing it, so a second response would
        // add its rows after the first. Each row is marked with setOk(true).
        if (data.getJiangzhe()!=null){
            List<BeiAnInfoModel.DataBean.JiangzheBean> jiangzhe = data.getJiangzhe();
            for (int i = 0; i < jiangzhe.size(); i++) {
                BeiAnInfoModel.DataBean.JiangzheBean jiangzheBean = jiangzhe.get(i);
                JiangZheEvent.Date date = new JiangZheEvent.Date();
                date.setId(jiangzheBean.getId());
                date.setName(jiangzheBean.getJiangzhe_name());
                date.setJob(jiangzheBean.getJob());
                date.setPos(jiangzheBean.getPosition());
                date.setOk(true);
                jiangZheList.add(date);
            }
            // setList receives the list the adapter already holds, which refreshes the display
            // with the appended rows.
            jiangZheAdapter.setList(jiangZheList);
        }

    }

    /**
     * Answer to the getMoneyJz call made in onItemChildClick. It shows the row's name, money and
     * bank fields in the same popup class used for the baoxiao bean.
     */
    @Override
    public void Success(JiangZheMoneyModel jiangZheMoneyModel) {

        closeLoading();
        String name = jiangZheMoneyModel.getData().getJiangzhe_name();
        String money = jiangZheMoneyModel.getData().getMoney();
        String openBank = jiangZheMoneyModel.getData().getKaihu();
        String bank = jiangZheMoneyModel.getData().getBankcard();
        String cardId = jiangZheMoneyModel.getData().getCdcard();
        String phone = jiangZheMoneyModel.getData().getMobile();
        new XPopup.Builder(mContext).asCustom(new InfoPopu(mContext,name,money,bank,openBank,cardId,phone)).show();
    }

    /**
     * Shared by every request: it closes the loading indicator and shows the error text.
     */
    @Override
    public void Fail(String error) {
        closeLoading();
        showToast(error);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The row at position gives the id, which is sent together with the record's meetId and
        // token.
        int id = jiangZheAdapter.getData().get(position).getId();
        // The indicator shown here is closed by Success(JiangZheMoneyModel) or by Fail.
        presenter.getMoneyJz(id,meetId,token);
        showLoading();
    }


}
