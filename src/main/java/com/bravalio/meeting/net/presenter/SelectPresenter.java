/*
 * Loads the selection data for a token through SelectApi and passes the parsed SelectModel to the
 * view. Failures go to mView.Fail as a message only. The view reference is the only state.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.SelectApi;
import com.bravalio.meeting.net.contract.SelectContract;
import com.bravalio.meeting.net.model.SelectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class SelectPresenter implements SelectContract.Presenter {
    private SelectContract.View mView;

    public SelectPresenter(SelectContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getSelectInfo(String token) {
        // Only the token is sent; a new SelectApi proxy is built for each call.
        BaseApi.getRetrofit().create(SelectApi.class)
                .getSelectInfo(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SelectModel>() {
                    @Override
                    protected void onSuccess(SelectModel selectModel, String msg) {
                        // The model goes to the view as parsed; the success message is not
                        // forwarded.
                        mView.Success(selectModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
