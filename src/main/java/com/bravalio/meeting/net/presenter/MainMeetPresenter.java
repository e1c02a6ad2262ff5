/*
 * Runs two separate token-based requests: getMessage through MessageApi and upDateApp through
 * UpDateAppApi. Success from either reaches the view's Success, with a MainMeetModel or an
 * UpDateModel. Only getMessage reports failures through Fail. The two calls share nothing but the
 * view, so neither needs the other to have run first.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MessageApi;
import com.bravalio.meeting.net.api.UpDateAppApi;
import com.bravalio.meeting.net.contract.MainMeetContract;
import com.bravalio.meeting.net.model.MainMeetModel;
import com.bravalio.meeting.net.model.UpDateModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MainMeetPresenter implements MainMeetContract.Presenter{

    private MainMeetContract.View mView;

    public MainMeetPresenter(MainMeetContract.View mView) {
        this.mView = mView;
    }

    /**
     * A failure here reaches the view as a message only.
     */
    @Override
    public void getMessage(String token) {
        BaseApi.getRetrofit().create(MessageApi.class).getMessage(token).compose(RxSchedulers.<MainMeetModel>compose()).subscribe(new BaseObserver<MainMeetModel>() {
            @Override
            protected void onSuccess(MainMeetModel mainMeetModel, String result) {
                mView.Success(mainMeetModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    /**
     * If this request fails, a view waiting for an update answer gets no callback at all.
     */
    @Override
    public void upDateApp(String token) {
        BaseApi.getRetrofit().create(UpDateAppApi.class).upDateApp(token).compose(RxSchedulers.<UpDateModel>compose()).subscribe(new BaseObserver<UpDateModel>() {
            @Override
            protected void onSuccess(UpDateModel upDateModel, String result) {
                mView.Success(upDateModel);
            }

            @Override
            protected void onFail(String result) {
                // a failed update check is not reported to the view
            }
        });
    }
}
