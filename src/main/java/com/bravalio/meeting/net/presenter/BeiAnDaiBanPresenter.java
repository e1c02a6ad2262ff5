/*
 * Connects one view to two paged list requests. Each method creates the API proxy from BaseApi's
 * Retrofit and passes its arguments through. It then applies the shared RxSchedulers transformer
 * and subscribes a BaseObserver that hands the typed model to the view on success, or the message
 * on failure. Project pages arrive as MeetProjectModel and per-project pages as BeiAntListModel.
 * The view tells them apart only by which Success overload runs.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnDaiBanApi;
import com.bravalio.meeting.net.contract.BeiAnDaiBanContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class BeiAnDaiBanPresenter implements BeiAnDaiBanContract.Presenter {
    /**
     * Set once in the constructor and never null-checked; every callback in this class writes to
     * it.
     */
    private BeiAnDaiBanContract.View mView;

    public BeiAnDaiBanPresenter(BeiAnDaiBanContract.View view) {
        this.mView = view;
    }

    @Override
    public void getRecodelist(int page, String token) {
        // A new proxy is created on each call; page and token go through unchanged.
        BaseApi.getRetrofit().create(BeiAnDaiBanApi.class)
                .getRecodelist(page,token)
                .compose(RxSchedulers.<MeetProjectModel>compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel meetProjectModel, String msg) {
                        // The server msg is dropped here; only the model reaches the view.
                        mView.Success(meetProjectModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // The same Fail entry point serves both requests, so a failure message
                        // does not say which call failed.
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * page, projectId and token are sent unchanged. The BeiAntListModel result selects the other
     * Success overload.
     */
    @Override
    public void getBeiAnMett(int page, int projectId, String token) {
        BaseApi.getRetrofit().create(BeiAnDaiBanApi.class)
                .getBeiAnMett(page,projectId,token)
                .compose(RxSchedulers.<BeiAntListModel>compose())
                .subscribe(new BaseObserver<BeiAntListModel>() {
                    @Override
                    protected void onSuccess(BeiAntListModel beiAntListModel, String msg) {
                        mView.Success(beiAntListModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
