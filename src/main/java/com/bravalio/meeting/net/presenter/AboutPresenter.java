/*
 * Sends one request through the AboutApi service and routes the result back to the view. The
 * service is built from BaseApi.getRetrofit() and passed through RxSchedulers.compose(). The
 * BaseObserver callbacks forward the result: the model goes to Success and the failure message
 * goes to Fail.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.AboutApi;
import com.bravalio.meeting.net.contract.AboutContract;
import com.bravalio.meeting.net.model.AboutModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class AboutPresenter implements AboutContract.Presenter {

    private AboutContract.View mView;

    public AboutPresenter(AboutContract.View view) {
        mView = view;
    }

    @Override
    public void myAbout(String token) {
        // Retrofit's create builds a new service proxy on every call. No state is kept between
        // requests apart from the view reference.
        BaseApi.getRetrofit().create(AboutApi.class)
                .myAbout(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AboutModel>() {
                    @Override
                    protected void onSuccess(AboutModel model, String message) {
                        // The success message that BaseObserver supplies is dropped; only the
                        // model reaches the view.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
