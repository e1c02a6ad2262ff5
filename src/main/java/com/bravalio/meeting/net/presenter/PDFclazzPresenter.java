/*
 * Loads two paged PDF listings, Jx and Ts, through PDFclazzApi for one View. Both methods build
 * the service from BaseApi's Retrofit instance, apply RxSchedulers.compose(), and subscribe a
 * BaseObserver. Both deliver a PDFModel through the same Success overload, so the view receives no
 * marker of which listing answered. Failures go to mView.Fail with only a message.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.PDFclazzApi;
import com.bravalio.meeting.net.contract.PDFclazzContract;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class PDFclazzPresenter implements PDFclazzContract.Presenter {
    private PDFclazzContract.View mView;

    public PDFclazzPresenter(PDFclazzContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getJx(int page, String token) {
        // Page and token pass through unchanged; paging is the caller's job.
        BaseApi.getRetrofit().create(PDFclazzApi.class)
                .getJx(page, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PDFModel>() {
                    @Override
                    protected void onSuccess(PDFModel pdfModel, String msg) {
                        // The same Success(PDFModel) call as in getTs, so a view showing both
                        // lists must track which request it made.
                        mView.Success(pdfModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getTs(int page, String token) {
        // Mirrors getJx except for the endpoint; the two return the same model type.
        BaseApi.getRetrofit().create(PDFclazzApi.class)
                .getTs(page, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PDFModel>() {
                    @Override
                    protected void onSuccess(PDFModel pdfModel, String msg) {
                        // Indistinguishable from the getJx result at the view; the msg text is
                        // dropped.
                        mView.Success(pdfModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
