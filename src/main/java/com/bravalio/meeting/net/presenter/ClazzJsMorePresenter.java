/*
 * Sends one paged, name-filtered request through ClazzJsMoreApi and routes the MingYiModel result
 * or the failure message to a single view. The flow is the same build, transform and subscribe
 * chain used by the other presenters.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.ClazzJsMoreApi;
import com.bravalio.meeting.net.contract.ClazzJsMoreContract;
import com.bravalio.meeting.net.model.MingYiModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class ClazzJsMorePresenter implements ClazzJsMoreContract.Presenter {
    /**
     * Given once by the constructor and used by both callbacks.
     */
    private ClazzJsMoreContract.View mView;

    public ClazzJsMorePresenter(ClazzJsMoreContract.View view) {
        this.mView = view;
    }

    /**
     * page is an int and name a string. Both are sent unchanged with the token, and no
     * defaulting happens here.
     */
    @Override
    public void getScreenJs(int page, String name, String token) {
        BaseApi.getRetrofit().create(ClazzJsMoreApi.class)
                .getScreenJs(page,name,token)
                .compose(RxSchedulers.<MingYiModel>compose())
                .subscribe(new BaseObserver<MingYiModel>() {
                    @Override
                    protected void onSuccess(MingYiModel mingYiModel, String msg) {
                        // Only the model is delivered; the server msg is dropped.
                        mView.Success(mingYiModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Failure text is forwarded as received, with no retry here.
                        mView.Fail(msg);
                    }
                });
    }
}
