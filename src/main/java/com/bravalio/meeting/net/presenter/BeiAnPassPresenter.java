/*
 * Feeds one view from two paged requests: a project-level list typed MeetProjectModel and a
 * per-project list typed BeiAntListModel. Both create the BeiAnPassApi proxy, pass their arguments
 * unchanged, apply the RxSchedulers transformer and subscribe a BaseObserver. That observer routes
 * the model to the matching Success overload and any failure message to Fail. The view is the
 * presenter's only state.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnPassApi;
import com.bravalio.meeting.net.contract.BeiAnPassContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class BeiAnPassPresenter implements BeiAnPassContract.Presenter {
    /**
     * Given once by the constructor; neither method checks it before calling into it.
     */
    private BeiAnPassContract.View mView;
    public BeiAnPassPresenter(BeiAnPassContract.View view) {
        this.mView = view;
    }

    @Override
    public void getPassPro(int page, String token) {
        // page and token are sent as given; no page bounds are checked here.
        BaseApi.getRetrofit()
                .create(BeiAnPassApi.class)
                .getPassPro(page,token)
                .compose(RxSchedulers.<MeetProjectModel>compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel projectModel, String msg) {
                        // The msg that came with the result is ignored; only the model is
                        // delivered.
                        mView.Success(projectModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * Returns BeiAntListModel for the given projectId and page. It is kept apart from getPassPro by
     * result type alone.
     */
    @Override
    public void getPassList(int projectId, int page, String token) {
        BaseApi.getRetrofit()
                .create(BeiAnPassApi.class)
                .getPassList(projectId,page,token)
                .compose(RxSchedulers.<BeiAntListModel>compose())
                .subscribe(new BaseObserver<BeiAntListModel>() {
                    @Override
                    protected void onSuccess(BeiAntListModel model, String msg) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Both requests share this Fail path, so the message is the only clue to
                        // its source.
                        mView.Fail(msg);
                    }
                });
    }
}
