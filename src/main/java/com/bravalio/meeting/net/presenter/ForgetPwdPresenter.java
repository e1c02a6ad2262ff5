/*
 * Runs the two requests of a password reset: getCode asks NoteCodeApi for a code for a mobile
 * number, and forgetPwd sends the number, code and new password to ForgetPwdApi. Each request goes
 * through a Retrofit service built from BaseApi.getRetrofit() and is subscribed with a
 * BaseObserver. That observer's onSuccess and onFail forward the outcome to the view given in the
 * constructor, so callers get results only through that view.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.ForgetPwdApi;
import com.bravalio.meeting.net.api.NoteCodeApi;
import com.bravalio.meeting.net.contract.ForgetPwdContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.ForgetPwdModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter{

    /**
     * The view that receives the results of both requests. It is set once in the constructor and
     * read by every callback.
     */
    private ForgetPwdContract.View mView;

    public ForgetPwdPresenter(ForgetPwdContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void forgetPwd(String mobile, String code, String password) {
        // The order is mobile, code, then password. All three are Strings, so swapping them
        // still compiles but sends the wrong values.
        BaseApi.getRetrofit().create(ForgetPwdApi.class).forgetPwd(mobile,code,password).compose(RxSchedulers.<ForgetPwdModel>compose()).subscribe(new BaseObserver<ForgetPwdModel>() {
            @Override
            protected void onSuccess(ForgetPwdModel forgetPwdModel, String result) {
                // The result string goes to the view along with the model.
                mView.Success(forgetPwdModel,result);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    /**
     * Success comes back as an EmptyModel rather than a ForgetPwdModel. Failure uses the same
     * Fail(result) as forgetPwd, so the view can tell the two failures apart only by the message
     * text.
     */
    @Override
    public void getCode(String mobile) {
        BaseApi.getRetrofit().create(NoteCodeApi.class).getCode(mobile).compose(RxSchedulers.<EmptyModel>compose()).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            protected void onSuccess(EmptyModel emptyModel, String result) {
                mView.Success(emptyModel,result);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
