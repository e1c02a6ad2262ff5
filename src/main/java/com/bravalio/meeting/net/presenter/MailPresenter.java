/*
 * Fetches mail data for a token through MailApi.getMail. It forwards the MailModel on success, or
 * the failure string, to the view given in the constructor.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MailApi;
import com.bravalio.meeting.net.contract.MailContract;
import com.bravalio.meeting.net.model.MailModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MailPresenter implements MailContract.Presenter{

    private MailContract.View mView;

    public MailPresenter(MailContract.View mView) {
        this.mView = mView;
    }

    /**
     * Each call builds a new Retrofit proxy for MailApi with create before sending.
     */
    @Override
    public void getMail(String token) {
        BaseApi.getRetrofit().create(MailApi.class).getMail(token).compose(RxSchedulers.<MailModel>compose()).subscribe(new BaseObserver<MailModel>() {
            @Override
            protected void onSuccess(MailModel mailModel, String result) {
                mView.Success(mailModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
