package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.SetPwdApi;
import com.bravalio.meeting.net.contract.SetPwdContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class SetPwdPresenter implements SetPwdContract.Presenter {

    private SetPwdContract.View mView;

    public SetPwdPresenter(SetPwdContract.View view) {
        mView = view;
    }


    /**
     * Sends old password, new password and token to SetPwdApi in that order. No checks are made here, so
     * empty or equal passwords still reach the server.
     */
    @Override
    public void changedPed(String oldPwd, String newPwd, String token) {
        BaseApi.getRetrofit()
                .create(SetPwdApi.class)
                .changedPed(oldPwd, newPwd, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        // The view gets the server message, not a model.
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

}
