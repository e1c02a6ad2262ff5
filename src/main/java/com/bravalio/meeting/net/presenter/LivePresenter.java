/*
 * Requests a page of the live list for a type and token through LiveListApi.getLiveList, as
 * LiveListPresenter does, but reports to a LiveContract.View. The LiveListModel or the failure
 * message goes to the view from the constructor.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.LiveListApi;
import com.bravalio.meeting.net.contract.LiveContract;
import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class LivePresenter implements LiveContract.Presenter{

    private LiveContract.View mView;

    public LivePresenter(LiveContract.View mView) {
        this.mView = mView;
    }

    /**
     * type comes before pageNum. Both are ints, so swapping them still compiles.
     */
    @Override
    public void getLiveList(int type, int pageNum, String token) {
        BaseApi.getRetrofit().create(LiveListApi.class).getLiveList(type,pageNum,token).compose(RxSchedulers.<LiveListModel>compose()).subscribe(new BaseObserver<LiveListModel>() {
            @Override
            protected void onSuccess(LiveListModel liveListModel, String result) {
                mView.Success(liveListModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });

    }
}
