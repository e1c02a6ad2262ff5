/*
 * Loads one meeting by its int id through MeetZhiXingApi.getMeetInfo. It passes the MeetInfoModel,
 * or the failure message, to the view from the constructor.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MeetZhiXingApi;
import com.bravalio.meeting.net.contract.MeetInfoContract;
import com.bravalio.meeting.net.model.MeetInfoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MeetInfoPresenter implements MeetInfoContract.Presenter{

    private MeetInfoContract.View mView;

    public MeetInfoPresenter(MeetInfoContract.View mView) {
        this.mView = mView;
    }

    /**
     * The id is sent unchanged; nothing here rejects zero or negative values.
     */
    @Override
    public void getMeetInfo(int id, String token) {
        BaseApi.getRetrofit().create(MeetZhiXingApi.class).getMeetInfo(id,token).compose(RxSchedulers.<MeetInfoModel>compose()).subscribe(new BaseObserver<MeetInfoModel>() {
            @Override
            protected void onSuccess(MeetInfoModel meetInfoModel, String result) {
                // The result string is dropped; only the model reaches the view.
                mView.Success(meetInfoModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
