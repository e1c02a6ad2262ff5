/*
 * Requests a paged list filtered by type through ClazzSCApi and forwards the VideoModel result, or
 * the failure message, to a single view.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.ClazzSCApi;
import com.bravalio.meeting.net.contract.ClazzSCContract;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class ClazzSCPresenter implements ClazzSCContract.Presenter {
    /**
     * Held from construction with no null check.
     */
    private ClazzSCContract.View mView;

    public ClazzSCPresenter(ClazzSCContract.View view) {
        this.mView = view;
    }

    /**
     * page and type are sent in that order, unchanged, with the token.
     */
    @Override
    public void getSc(int page, int type, String token) {
        BaseApi.getRetrofit().create(ClazzSCApi.class)
                .getSc(page,type,token)
                .compose(RxSchedulers.<VideoModel>compose())
                .subscribe(new BaseObserver<VideoModel>() {
                    @Override
                    protected void onSuccess(VideoModel videoModel, String msg) {
                        // The success msg is ignored; the view gets the model alone.
                        mView.Success(videoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
