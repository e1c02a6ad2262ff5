/*
 * Runs three title-filtered, paged searches through SEApi for one View: one for videos and two for
 * PDF listings, Jx and Ts. Each method builds the service from BaseApi's Retrofit instance,
 * applies RxSchedulers.compose(), and subscribes a BaseObserver. Successes go to mView.Success,
 * whose overload depends on the model type, and failures go to mView.Fail as a message only.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.SEApi;
import com.bravalio.meeting.net.contract.SEContract;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class SEPresenter implements SEContract.Presenter{
    private SEContract.View mView;

    public SEPresenter(SEContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getScreenVideo(String title, int pageNo, String token) {
        // The title, page number and token are forwarded unchanged; the presenter adds no
        // filtering of its own.
        BaseApi.getRetrofit().create(SEApi.class)
                .getScreenVideo(title,pageNo,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<VideoModel>() {
                    @Override
                    protected void onSuccess(VideoModel videoModel, String msg) {
                        // Video results have their own Success(VideoModel) overload, so they are
                        // never confused with the PDF searches.
                        mView.Success(videoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getScreenJx(String title, int pageNo, String token) {
        // Same parameters as getScreenVideo, but the results come back as a PDFModel.
        BaseApi.getRetrofit().create(SEApi.class)
                .getScreenJx(title, pageNo, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PDFModel>() {
                    @Override
                    protected void onSuccess(PDFModel pdfModel, String msg) {
                        // Shares Success(PDFModel) with getScreenTs, so the view must track which
                        // search it issued.
                        mView.Success(pdfModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getScreenTs(String title, int pageNo, String token) {
        // Mirrors getScreenJx except for the endpoint called.
        BaseApi.getRetrofit().create(SEApi.class)
                .getScreenTs(title, pageNo, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PDFModel>() {
                    @Override
                    protected void onSuccess(PDFModel pdfModel, String msg) {
                        // Arrives through the same overload as the Jx results; the msg is dropped.
                        mView.Success(pdfModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
