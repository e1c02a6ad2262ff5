/*
 * Fetches one page of history files for a token through HistoryFileApi. It forwards the
 * HistoryFileModel on success, or the failure string, to the view passed to the constructor.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.HistoryFileApi;
import com.bravalio.meeting.net.contract.HistoryFileContract;
import com.bravalio.meeting.net.model.HistoryFileModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class HistoryFilePresenter implements HistoryFileContract.Presenter{

    private HistoryFileContract.View mView;

    public HistoryFilePresenter(HistoryFileContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getFileList(int pageNum, String token) {
        BaseApi.getRetrofit().create(HistoryFileApi.class).getFileList(pageNum,token).compose(RxSchedulers.<HistoryFileModel>compose()).subscribe(new BaseObserver<HistoryFileModel>() {
            @Override
            protected void onSuccess(HistoryFileModel historyFileModel, String result) {
                // Only the model reaches the view; the result string given to onSuccess is not
                // passed on.
                mView.Success(historyFileModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
