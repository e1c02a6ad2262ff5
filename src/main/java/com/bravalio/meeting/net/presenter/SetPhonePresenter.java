/*
 * Sends two independent requests and reports each to one view: a code request for a phone number
 * through NoteCodeApi, and an update of the phone with code and token through SetPhoneApi. The
 * presenter does not chain them, so the view calls getCode and upDatePhone itself. Both answer
 * through the same Success and Fail callbacks with only the server's text.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.NoteCodeApi;
import com.bravalio.meeting.net.api.SetPhoneApi;
import com.bravalio.meeting.net.contract.SetPhoneContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class SetPhonePresenter implements SetPhoneContract.Presenter {

    private SetPhoneContract.View mView;

    public SetPhonePresenter(SetPhoneContract.View view) {
        mView = view;
    }


    @Override
    public void upDatePhone(String phone, String code, String token) {
        BaseApi.getRetrofit()
                .create(SetPhoneApi.class)
                .upDatePhone(phone,code,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        // The EmptyModel body is ignored, and the server message is all the view
                        // gets on success.
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * Takes only the phone number, with no token.
     */
    @Override
    public void getCode(String phone) {
        BaseApi.getRetrofit()
                .create(NoteCodeApi.class)
                .getCode(phone)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        // This is the same Success callback as in upDatePhone, so the call alone
                        // does not tell the view which request answered.
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
