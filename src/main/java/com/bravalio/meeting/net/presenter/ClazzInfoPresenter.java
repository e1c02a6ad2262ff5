/*
 * Serves one view with a details request and a shoucang request, both through ClazzInfoApi with
 * the RxSchedulers transformer and a BaseObserver. Details come back as ClazzInfoModel. shoucang
 * returns EmptyModel, so only its server message reaches the view. That makes the view's String
 * and model Success overloads the way to tell the two outcomes apart.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.ClazzInfoApi;
import com.bravalio.meeting.net.contract.ClazzInfoContract;
import com.bravalio.meeting.net.model.ClazzInfoModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class ClazzInfoPresenter implements ClazzInfoContract.Presenter {
    /**
     * Fixed at construction; both methods report into it.
     */
    private ClazzInfoContract.View mView;

    public ClazzInfoPresenter(ClazzInfoContract.View view) {
        this.mView = view;
    }

    /**
     * id and type are passed through unchanged.
     */
    @Override
    public void getClazzInfo(int id, int type, String token) {
        BaseApi.getRetrofit().create(ClazzInfoApi.class)
                .getClazzInfo(id,type,token)
                .compose(RxSchedulers.<ClazzInfoModel>compose())
                .subscribe(new BaseObserver<ClazzInfoModel>() {
                    @Override
                    protected void onSuccess(ClazzInfoModel clazzInfoModel, String msg) {
                        mView.Success(clazzInfoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * type, cId and jId are sent in that order with the token, unchanged and unchecked.
     */
    @Override
    public void shoucang(int type, int cId, int jId, String token) {
        BaseApi.getRetrofit().create(ClazzInfoApi.class)
                .shoucang(type,cId,jId,token)
                .compose(RxSchedulers.<EmptyModel>compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // Because the body is empty, the server message is forwarded as the
                        // success result, choosing the String overload of Success.
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Failure text is passed on as received.
                        mView.Fail(msg);
                    }
                });
    }
}
