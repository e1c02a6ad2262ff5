/*
 * Loads a paged project list, typed MeetProjectModel, and a per-project paged list, typed
 * MeetListModel, for one view through DaiZhiXingApi. Each call creates the proxy, forwards its
 * arguments, applies the RxSchedulers transformer and subscribes. Results go to the view through
 * matching Success overloads and errors to Fail. The view is the only state, and the two calls
 * have no required order.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.DaiZhiXingApi;
import com.bravalio.meeting.net.contract.DaiZhiXingContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class DaiZhiXingPresenter implements DaiZhiXingContract.Presenter {
    /**
     * Provided by the constructor and used in every onSuccess and onFail.
     */
    private DaiZhiXingContract.View mView;

    public DaiZhiXingPresenter(DaiZhiXingContract.View view) {
        this.mView = view;
    }
    @Override
    public void getDaiZHiXing(int page, String token) {
        // page and token are forwarded unchanged.
        BaseApi.getRetrofit().create(DaiZhiXingApi.class)
                .getDaiZHiXing(page,token)
                .compose(RxSchedulers.<MeetProjectModel>compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel model, String msg) {
                        // The msg accompanying success is not passed to the view.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * projectId is passed as given. The result is a MeetListModel, so the view receives it through
     * an overload separate from getDaiZHiXing.
     */
    @Override
    public void getDaiZHiXingList(int projectId, int page, String token) {
        // Arguments keep the projectId, page, token order of the signature.
        BaseApi.getRetrofit().create(DaiZhiXingApi.class)
                .getDaiZHiXingList(projectId,page,token)
                .compose(RxSchedulers.<MeetListModel>compose())
                .subscribe(new BaseObserver<MeetListModel>() {
                    @Override
                    protected void onSuccess(MeetListModel model, String msg) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Failure text is passed on without marking which request failed.
                        mView.Fail(msg);
                    }
                });
    }
}
