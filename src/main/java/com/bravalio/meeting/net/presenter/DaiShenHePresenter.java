/*
 * Loads two levels of paged data for one view: a project list as MeetProjectModel and, for one
 * project, an item list as MeetListModel. Both build a DaiShenHeApi proxy, pass their arguments
 * through, apply the RxSchedulers transformer and subscribe a BaseObserver. The view receives each
 * result through the Success overload that matches its type and any failure through Fail. Nothing
 * links the two calls inside this class.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.DaiShenHeApi;
import com.bravalio.meeting.net.contract.DaiShenHeContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class DaiShenHePresenter implements DaiShenHeContract.Presenter {
    /**
     * Set once in the constructor; every callback depends on it.
     */
    private DaiShenHeContract.View mView;

    public DaiShenHePresenter(DaiShenHeContract.View view) {
        this.mView = view;
    }

    @Override
    public void getDaiShenHePro(int page, String token) {
        // Only page and token are sent; no project filter applies to this list.
        BaseApi.getRetrofit().create(DaiShenHeApi.class)
                .getDaiShenHePro(page,token)
                .compose(RxSchedulers.<MeetProjectModel>compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel model, String msg) {
                        // The server msg is dropped and only the model is handed over.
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
     * an overload separate from getDaiShenHePro.
     */
    @Override
    public void getDaiShenHeList(int projectId, int page, String token) {
        BaseApi.getRetrofit().create(DaiShenHeApi.class)
                .getDaiShenHeList(projectId,page,token)
                .compose(RxSchedulers.<MeetListModel>compose())
                .subscribe(new BaseObserver<MeetListModel>() {
                    @Override
                    protected void onSuccess(MeetListModel model, String msg) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Both requests report failure through this same method.
                        mView.Fail(msg);
                    }
                });
    }
}
