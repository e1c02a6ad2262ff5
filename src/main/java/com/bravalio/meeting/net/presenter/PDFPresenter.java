/*
 * Uses the same presenter setup as the rest of this package: build the service from BaseApi's
 * Retrofit instance, apply RxSchedulers.compose(), subscribe a BaseObserver. Each call to getPDF
 * is independent and delivers its own callback, so overlapping calls give one callback each.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.PDFApi;
import com.bravalio.meeting.net.contract.PDFContract;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

/**
 * Fetches a PDFModel by page and token. The view gets the model on success and only a message string
 * on failure.
 */
public class PDFPresenter implements PDFContract.Presenter {
    /**
     * The single View that receives both outcomes; set once by the constructor.
     */
    private PDFContract.View mView;

    public PDFPresenter(PDFContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getPDF(int page, String token) {
        // The page and token are not validated here; whatever page the caller passes is requested.
        BaseApi.getRetrofit().create(PDFApi.class)
                .getPDF(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PDFModel>() {
                    @Override
                    protected void onSuccess(PDFModel pdfModel, String msg) {
                        mView.Success(pdfModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
