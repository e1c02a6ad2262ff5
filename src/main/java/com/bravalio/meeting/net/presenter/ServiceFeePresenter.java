/*
 * Requests a JiangZheMoneyModel from BeiAnCheckInfoApi for a pair of ids and a token, and reports
 * the outcome to the view given at construction. The Retrofit call passes through
 * RxSchedulers.compose() and is answered by a BaseObserver: its success hook forwards the model to
 * the view and its failure hook forwards the error text.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnCheckInfoApi;
import com.bravalio.meeting.net.contract.ServiceFeeContract;
import com.bravalio.meeting.net.model.JiangZheMoneyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class ServiceFeePresenter implements ServiceFeeContract.Presenter {

    private ServiceFeeContract.View mView;

    public ServiceFeePresenter(ServiceFeeContract.View view) {
        mView = view;
    }

    @Override
    public void getMoneyJz(int jiangId, int recodeId, String token) {
        // jiangId, recodeId and token go to the API unchanged. Nothing runs until subscribe, and
        // each call starts its own request.
        BaseApi.getRetrofit()
                .create(BeiAnCheckInfoApi.class)
                .getMoneyJz(jiangId,recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<JiangZheMoneyModel>() {
                    @Override
                    protected void onSuccess(JiangZheMoneyModel model, String message) {
                        // Only the model reaches the view; the server message that arrives
                        // alongside it is dropped.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
