/*
 * Posts a RequestBody built by the caller to JoinMeetApi.joinMeet. It reports the EmptyModel on
 * success, or the failure string, to the view. This class neither reads nor changes the body.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.JoinMeetApi;
import com.bravalio.meeting.net.contract.JoinContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class JoinPresenter implements JoinContract.Presenter {
    private JoinContract.View mView;

    public JoinPresenter(JoinContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void joinMeet(RequestBody body) {
        BaseApi.getRetrofit().create(JoinMeetApi.class).joinMeet(body).compose(RxSchedulers.<EmptyModel>compose()).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            protected void onSuccess(EmptyModel emptyModel, String result) {
                // The result string given to onSuccess is dropped; the view gets only the model.
                mView.Success(emptyModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
