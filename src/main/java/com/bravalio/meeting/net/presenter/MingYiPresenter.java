/*
 * Requests one page of MingYiModel data through MingYiApi and passes it to the view, with failures
 * reported to mView.Fail as a message only. The presenter keeps no paging state; the view
 * reference is all it holds.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MingYiApi;
import com.bravalio.meeting.net.contract.MingYiContract;
import com.bravalio.meeting.net.model.MingYiModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MingYiPresenter implements MingYiContract.Presenter{
    private MingYiContract.View mView;

    public MingYiPresenter(MingYiContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getMingYi(int page,String token) {
        // A new MingYiApi proxy is built per call; page and token pass straight through to the
        // request.
        BaseApi.getRetrofit().create(MingYiApi.class)
                .getMingYi(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MingYiModel>() {
                    @Override
                    protected void onSuccess(MingYiModel mingYiModel, String msg) {
                        // Only the model goes to the view; the success msg is discarded.
                        mView.Success(mingYiModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
