/*
 * Looks up one MingYiInfoModel by id and token through MingYiInfoApi and passes it to the view, or
 * sends only the failure message to mView.Fail. Each call is independent; the view reference is
 * the only state.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MingYiInfoApi;
import com.bravalio.meeting.net.contract.MingYiInfoContract;
import com.bravalio.meeting.net.model.MingYiInfoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MingYiInfoPresenter implements MingYiInfoContract.Presenter {
    private MingYiInfoContract.View mView ;

    public MingYiInfoPresenter(MingYiInfoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getMingYiInfo(int id, String token) {
        // Both id and token are forwarded unchecked, so a bad id is reported back only through
        // onFail, as whatever message the server gives.
        BaseApi.getRetrofit().create(MingYiInfoApi.class)
                .getMingYiInfo(id,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MingYiInfoModel>() {
                    @Override
                    protected void onSuccess(MingYiInfoModel mingYiInfoModel, String msg) {
                        // The parsed model is handed over as is; the success message is dropped.
                        mView.Success(mingYiInfoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
