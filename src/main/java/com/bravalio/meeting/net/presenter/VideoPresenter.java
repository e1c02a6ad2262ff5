/*
 * Fetches one page of VideoModel data from VideoApi with a token, and passes the model, or the
 * failure text, to the view given at construction.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.VideoApi;
import com.bravalio.meeting.net.contract.VideoContract;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class VideoPresenter implements VideoContract.Presenter {

    private VideoContract.View mView;

    public VideoPresenter(VideoContract.View view) {
        mView = view;
    }


    @Override
    public void getVideo(int page, String token) {
        // page is sent as given, with no range check. Each call is a separate request, and nothing
        // here cancels or orders earlier ones, so responses reach the view as they arrive.
        BaseApi.getRetrofit()
                .create(VideoApi.class)
                .getVideo(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<VideoModel>() {
                    @Override
                    protected void onSuccess(VideoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
