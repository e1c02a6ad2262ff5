/*
 * Requests one page of the live list for a type through LiveListApi. It hands the LiveListModel,
 * or the failure string, to the view from the constructor. LivePresenter calls the same endpoint
 * with the same arguments and serves a different contract.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.LiveListApi;
import com.bravalio.meeting.net.contract.LiveListContract;
import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class LiveListPresenter implements LiveListContract.Presenter{

    private LiveListContract.View mView;

    public LiveListPresenter(LiveListContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getLiveList(int type, int pageNum, String token) {
        // pageNum is passed on as given, and nothing here bounds it.
        BaseApi.getRetrofit().create(LiveListApi.class).getLiveList(type, pageNum, token).compose(RxSchedulers.<LiveListModel>compose()).subscribe(new BaseObserver<LiveListModel>() {
            @Override
            protected void onSuccess(LiveListModel liveListModel, String result) {
                // Only the model is passed; the result string is dropped.
                mView.Success(liveListModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
