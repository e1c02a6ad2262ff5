/*
 * Runs three paged list requests through BeiAnBianOrQuApi, each using the shared Retrofit instance
 * and RxSchedulers.compose(). getBianAndQu takes a page and token and returns a MeetProjectModel.
 * getBianList and getQuList also take a project id and both return a BeiAntListModel. Every
 * failure goes to the one Fail(String).
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnBianOrQuApi;
import com.bravalio.meeting.net.contract.BeiAnBianOrQuContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class BeiAnBianOrQuPresenter implements BeiAnBianOrQuContract.Presenter {

    private BeiAnBianOrQuContract.View mView;

    public BeiAnBianOrQuPresenter(BeiAnBianOrQuContract.View view) {
        mView = view;
    }

    /**
     * The page number is passed through unchanged; no range or starting value is checked here.
     */
    @Override
    public void getBianAndQu(int page, String token) {
        BaseApi.getRetrofit().create(BeiAnBianOrQuApi.class)
                .getBianAndQu(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getBianList(int projectId, int page, String token) {
        // Argument order is projectId, page, token, and it must match the API method, since both
        // numbers are ints and swapping them would still compile.
        BaseApi.getRetrofit().create(BeiAnBianOrQuApi.class)
                .getBianList(projectId,page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAntListModel>() {
                    @Override
                    protected void onSuccess(BeiAntListModel model, String message) {
                        // getBianList and getQuList both call the same Success(BeiAntListModel)
                        // overload. A view that issues both must track for itself which list a
                        // result belongs to.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getQuList(int projectId, int page, String token) {
        BaseApi.getRetrofit().create(BeiAnBianOrQuApi.class)
                .getQuList(projectId,page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAntListModel>() {
                    @Override
                    protected void onSuccess(BeiAntListModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
