/*
 * Loads record details and a money entry through BeiAnCheckInfoApi, using the shared Retrofit
 * instance and RxSchedulers.compose(). getDaiShenHeInfo, getBianGengInfo and getQuXiaoInfo each
 * take a record id and token and each return a BeiAnInfoModel. getMoneyJz takes an extra id and
 * returns a JiangZheMoneyModel. Results go to the view's Success overloads and every failure
 * message goes to Fail.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnCheckInfoApi;
import com.bravalio.meeting.net.contract.BeiAnCheckInfoContract;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.JiangZheMoneyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class BeiAnCheckInfoPresenter implements BeiAnCheckInfoContract.Presenter {

    private BeiAnCheckInfoContract.View mView;

    public BeiAnCheckInfoPresenter(BeiAnCheckInfoContract.View view) {
        mView = view;
    }

    @Override
    public void getDaiShenHeInfo(int recodeId, String token) {
        // The record id is passed straight through; no check that it is positive is made here.
        BaseApi.getRetrofit().create(BeiAnCheckInfoApi.class)
                .getDaiShenHeInfo(recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAnInfoModel>() {
                    @Override
                    protected void onSuccess(BeiAnInfoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getBianGengInfo(int recodeId, String token) {
        // Uses the same request shape and result type as getDaiShenHeInfo and differs only in the
        // API method called.
        BaseApi.getRetrofit().create(BeiAnCheckInfoApi.class)
                .getBianGengInfo(recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAnInfoModel>() {
                    @Override
                    protected void onSuccess(BeiAnInfoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getQuXiaoInfo(int recodeId, String token) {
        // All three detail loads end in Success(BeiAnInfoModel). A view that issues more than one
        // must keep its own note of which request is outstanding.
        BaseApi.getRetrofit().create(BeiAnCheckInfoApi.class)
                .getQuXiaoInfo(recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAnInfoModel>() {
                    @Override
                    protected void onSuccess(BeiAnInfoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getMoneyJz(int jiangId, int recodeId, String token) {
        // The two int ids go in the order jiangId, recodeId. Swapping them would still compile, so
        // the order must match BeiAnCheckInfoApi.getMoneyJz.
        BaseApi.getRetrofit().create(BeiAnCheckInfoApi.class)
                .getMoneyJz(jiangId,recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<JiangZheMoneyModel>() {
                    @Override
                    protected void onSuccess(JiangZheMoneyModel model, String message) {
                        // Only the JiangZheMoneyModel is forwarded; the success message is
                        // dropped.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }


}
