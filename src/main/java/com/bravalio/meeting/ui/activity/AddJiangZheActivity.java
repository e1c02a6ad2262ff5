/*
 * Form for adding a JiangZhe entry. The user picks a city from a popup filled with data from
 * AddJiangZhePresenter, then types a unit, a position and a name, and submits them with the login
 * token. The presenter replies through one of two Success overloads or through Fail. After a
 * successful add, the entered values and the id returned by the server are posted on EventBus as a
 * one-item JiangZheEvent, and the screen closes.
 */
package com.bravalio.meeting.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.JiangZheEvent;
import com.bravalio.meeting.net.contract.AddJiangZheContract;
import com.bravalio.meeting.net.model.AddJiangZheModel;
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.presenter.AddJiangZhePresenter;
import com.bravalio.meeting.ui.popu.CityPopup;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddJiangZheActivity extends BaseActivity implements AddJiangZheContract.View {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.btnChooseCity)
    TextView btnChooseCity;
    @BindView(R.id.btnOkAdd)
    TextView btnOkAdd;
    @BindView(R.id.editYiyuan)
    EditText editYiyuan;
    @BindView(R.id.editZhiwei)
    EditText editZhiwei;
    @BindView(R.id.editName)
    EditText editName;

    private AddJiangZhePresenter presenter;
    private String token;
    /**
     * These fields are filled at submit time and kept because Success(AddJiangZheModel, String)
     * reads them later to build the event.
     */
    private String city;
    private String job;
    private String position;
    private String name;

    @Override
    protected void initPresenter() {
        presenter = new AddJiangZhePresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_jiangzhe;
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("新增讲者");
        baseBtnBack.setOnClickListener(this);
        btnChooseCity.setOnClickListener(this);
        btnOkAdd.setOnClickListener(this);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnChooseCity:
                // The city list is fetched again on every tap; it is not cached.
                presenter.getCity(token);
                showLoading();
                break;
            case R.id.btnOkAdd:
                // The city is read back from the text of btnChooseCity, the view handed to
                // CityPopup. Unlike the other inputs, it is not trimmed.
                city = btnChooseCity.getText().toString();
                job = editYiyuan.getText().toString().trim();
                position = editZhiwei.getText().toString().trim();
                name = editName.getText().toString().trim();
                // Checks run in order (city, unit, position, name) and only the first empty one is
                // reported. Because the inputs were trimmed, text of only spaces counts as empty.
                // Nothing is sent until all four are non-empty.
                if (TextUtils.isEmpty(city)) {
                    showToast("请选择城市");
                } else if (TextUtils.isEmpty(job)) {
                    showToast("请输入单位");
                } else if (TextUtils.isEmpty(position)) {
                    showToast("请输入职位");
                } else if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                } else {
                    presenter.addJiangZhe(city, job, position, name, token);
                    showLoading();
                }
                break;
        }
    }

    @Override
    public void Success(CityModel model) {
        closeLoading();
        // Only null region data shows the no-data toast; an empty list is still passed to the
        // popup.
        if (model.getRegionData() != null) {
            new XPopup.Builder(mContext)
                    .asCustom(new CityPopup(mContext, btnChooseCity, model.getRegionData()))
                    .show();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void Success(AddJiangZheModel model, String msg) {
        closeLoading();
        showToast(msg);
        // The event is built from values captured at submit time, not from the server reply,
        // except the id, which is model.getData().
        JiangZheEvent.Date date = new JiangZheEvent.Date();
        date.setName(name);
        date.setJob(job);
        date.setPos(position);
        date.setId(model.getData());
        List<JiangZheEvent.Date> list = new ArrayList<>();
        list.add(date);
        JiangZheEvent event = new JiangZheEvent(list);
        // The event is posted before finish() so that subscribers receive the new entry while this
        // screen closes.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void Fail(String err) {
        closeLoading();
        showToast(err);
    }

}
