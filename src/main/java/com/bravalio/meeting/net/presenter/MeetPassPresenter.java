/*
 * Fetches three kinds of paged meeting data through MeetPassApi and hands each parsed model to one
 * View. Each method builds the service from BaseApi's Retrofit instance, applies
 * RxSchedulers.compose(), and subscribes a BaseObserver. That observer forwards the model to
 * mView.Success and only the message to mView.Fail. The view reference is the only state, so the
 * three calls can be issued in any order or at once; nothing here orders or cancels them.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MeetPassApi;
import com.bravalio.meeting.net.contract.MeetPassContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MeetPassPresenter implements MeetPassContract.Presenter{
    /**
     * Set once by the constructor and read only when a callback fires, so a null view shows up as
     * a NullPointerException at response time, not at construction.
     */
    private MeetPassContract.View mView;

    public MeetPassPresenter(MeetPassContract.View mView) {
        this.mView = mView;
    }

    /**
     * The page and token go into the request unchanged; nothing is checked or stored here.
     */
    @Override
    public void getMeetPassPro(int page, String token) {
        // Retrofit's create builds a new MeetPassApi proxy on every call; the request itself
        // starts only when subscribe attaches the observer.
        BaseApi.getRetrofit().create(MeetPassApi.class)
                .getMeetPassPro(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel meetProjectModel, String msg) {
                        // The project model goes to the view as parsed; the server's msg text is
                        // dropped on success.
                        mView.Success(meetProjectModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getMeetPassYiFu(int projectId, int pageNum, String token) {
        // Same chain as getMeetPassPro, but keyed by projectId plus pageNum and yielding a
        // MeetListModel.
        BaseApi.getRetrofit().create(MeetPassApi.class)
                .getMeetPassYiFu(projectId,pageNum,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetListModel>() {
            @Override
            protected void onSuccess(MeetListModel meetListModel, String msg) {
                // This method and getMeetPassWeiFu both call the same Success(MeetListModel)
                // overload, so the callback alone does not say which list answered; a view that
                // loads both must track which request is pending.
                mView.Success(meetListModel);
            }

            @Override
            protected void onFail(String msg) {
                mView.Fail(msg);
            }
        });
    }

    @Override
    public void getMeetPassWeiFu(int projectId, int pageNum, String token) {
        BaseApi.getRetrofit().create(MeetPassApi.class)
                .getMeetPassWeiFu(projectId,pageNum,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetListModel>() {
            @Override
            protected void onSuccess(MeetListModel meetListModel, String msg) {
                // Same handoff as the YiFu list; only the endpoint method differs.
                mView.Success(meetListModel);
            }

            @Override
            protected void onFail(String msg) {
                mView.Fail(msg);
            }
        });
    }
}
