/*
 * Runs two requests against UpDateAppApi. One takes just a token and returns an UpDateModel; the
 * other, zhuXiao, takes a phone and a token and returns an EmptyModel. Each passes through
 * RxSchedulers.compose() into a BaseObserver. Both hand the response body itself, not the server
 * message, to the view's Success, and Fail gets the error text. The view is fixed at construction
 * and shared by both calls.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.UpDateAppApi;
import com.bravalio.meeting.net.contract.UpDateContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.UpDateModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class UpDatePresenter implements UpDateContract.Presenter {

    private UpDateContract.View mView;

    public UpDatePresenter(UpDateContract.View view) {
        mView = view;
    }


    /**
     * token is passed through as is, and the full UpDateModel goes to the view on success.
     */
    @Override
    public void upDateApp(String token) {
        BaseApi.getRetrofit()
                .create(UpDateAppApi.class)
                .upDateApp(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UpDateModel>() {
                    @Override
                    protected void onSuccess(UpDateModel model, String message) {
                        // Only the model is passed on; the accompanying message is discarded.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * zhuXiao goes through the same UpDateAppApi, taking phone and token.
     */
    @Override
    public void zhuXiao(String phone, String token) {
        BaseApi.getRetrofit()
                .create(UpDateAppApi.class)
                .zhuXiao(phone,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        // The view receives the EmptyModel body rather than the message, so its
                        // Success must accept an EmptyModel as well as an UpDateModel.
                        mView.Success(emptyModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Failures of either request land in this same Fail callback.
                        mView.Fail(msg);
                    }
                });
    }
}
