/*
 * Works the same way as the video fetch but uses VoiceApi: each call requests one page of
 * VoiceModel data with a token. The model, or the failure text, goes to the view fixed at
 * construction.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.VoiceApi;
import com.bravalio.meeting.net.contract.VoiceContract;
import com.bravalio.meeting.net.model.VoiceModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class VoicePresenter implements VoiceContract.Presenter {

    private VoiceContract.View mView;

    public VoicePresenter(VoiceContract.View view) {
        mView = view;
    }


    @Override
    public void getVoice(int page, String token) {
        // No check is made on page here. Overlapping calls are not cancelled, so each server
        // response or error goes straight to the view in arrival order.
        BaseApi.getRetrofit()
                .create(VoiceApi.class)
                .getVoice(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<VoiceModel>() {
                    @Override
                    protected void onSuccess(VoiceModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
