/*
 * Requests one page of VideoModel data through DianBoApi for a single view, forwarding the result
 * or the failure message.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.DianBoApi;
import com.bravalio.meeting.net.contract.DianBoContract;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class DianBoPresenter implements DianBoContract.Presenter {
    /**
     * Assigned once in the constructor and never null-checked.
     */
    private DianBoContract.View mView;

    public DianBoPresenter(DianBoContract.View view) {
        this.mView = view;
    }

    @Override
    public void getDianBo(int page, String token) {
        // Only page and token are sent; there is no type filter, unlike ClazzSCPresenter.getSc.
        BaseApi.getRetrofit().create(DianBoApi.class)
                .getDianBo(page,token)
                .compose(RxSchedulers.<VideoModel>compose())
                .subscribe(new BaseObserver<VideoModel>() {
                    @Override
                    protected void onSuccess(VideoModel videoModel, String msg) {
                        // The success msg is dropped; the view receives the model.
                        mView.Success(videoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
