/*
 * Requests one home data payload for the given token and routes it to a single view. The result
 * arrives as ClazzMainModel, and any failure message goes to the view's Fail.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.ClazzHomeApi;
import com.bravalio.meeting.net.contract.ClazzHomeContract;
import com.bravalio.meeting.net.model.ClazzMainModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class ClazzHomePresenter implements ClazzHomeContract.Presenter {
    /**
     * Supplied once through the constructor and not checked for null.
     */
    private ClazzHomeContract.View mView;

    public ClazzHomePresenter(ClazzHomeContract.View view) {
        this.mView = view;
    }

    @Override
    public void homeDate(String token) {
        // The only argument sent is the token; no paging is involved.
        BaseApi.getRetrofit().create(ClazzHomeApi.class)
                .homeDate(token)
                .compose(RxSchedulers.<ClazzMainModel>compose())
                .subscribe(new BaseObserver<ClazzMainModel>() {
                    @Override
                    protected void onSuccess(ClazzMainModel clazzMainModel, String msg) {
                        // Success message text is discarded; the view gets only the model.
                        mView.Success(clazzMainModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
