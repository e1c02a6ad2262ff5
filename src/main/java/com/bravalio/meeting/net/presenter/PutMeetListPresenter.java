/*
 * Fetches one page of ProjectModel data through PutMeetListApi and passes both the model and the
 * server message to the view. Failures go to mView.Fail as a message only. The view reference is
 * the only state.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.PutMeetListApi;
import com.bravalio.meeting.net.contract.PutMeetListContract;
import com.bravalio.meeting.net.model.ProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class PutMeetListPresenter implements PutMeetListContract.Presenter {
    private PutMeetListContract.View mView;

    public PutMeetListPresenter(PutMeetListContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getProject(int page,String token) {
        // The page and token are sent as given; a new PutMeetListApi proxy is created each call.
        BaseApi.getRetrofit().create(PutMeetListApi.class)
                .getProject(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ProjectModel>() {
                    @Override
                    protected void onSuccess(ProjectModel projectModel, String msg) {
                        // Unlike most presenters here, the msg travels with the model, through the
                        // two-argument Success overload.
                        mView.Success(projectModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
