package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MeetManagerApi;
import com.bravalio.meeting.net.api.YuYueMeetApi;
import com.bravalio.meeting.net.contract.YuYueContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.QuDaoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

/**
 * Both booking calls report the server message through Success(String). The count query reports a
 * QuDaoModel instead.
 */
public class YuYuePresenter implements YuYueContract.Presenter {

    private YuYueContract.View mView;

    public YuYuePresenter(YuYueContract.View View) {
        mView = View;
    }


    /**
     * Arguments go to YuYueMeetApi in exactly this order; presenterNum sits after hostArea here.
     */
    @Override
    public void yuyueMeet(String title, String hostName, String bookingCompany, String hostArea, int presenterNum, String bookingDate, String userId) {
        BaseApi.getRetrofit()
                .create(YuYueMeetApi.class)
                .yuyueMeet(title, hostName, bookingCompany, hostArea, presenterNum, bookingDate, userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * Edits go through MeetManagerApi rather than YuYueMeetApi and also take hostMobile and time.
     * presenterNum comes before hostArea here, so the two argument lists do not line up and cannot
     * be copied across.
     */
    @Override
    public void xiugaiMeet(String title, String hostName, String bookingCompany, String hostMobile, int presenterNum, String hostArea, String bookingDate, String time, String userId) {
        BaseApi.getRetrofit()
                .create(MeetManagerApi.class)
                .xiugaiMeet(title, hostName, bookingCompany, hostMobile, presenterNum, hostArea, bookingDate, time, userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getYuYueNum(String userId) {
        // userId is the only input, and the returned QuDaoModel is passed on whole.
        BaseApi.getRetrofit()
                .create(YuYueMeetApi.class)
                .getYuYueNum(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<QuDaoModel>() {
                    @Override
                    protected void onSuccess(QuDaoModel emptyModel, String message) {
                        mView.Success(emptyModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

}
