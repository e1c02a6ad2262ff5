/*
 * Loads a page of entries through GuanLiApi.getJzList and deletes one entry by id through delJz,
 * both with a token string. Each request is subscribed with a BaseObserver that passes success or
 * failure to the view held from the constructor. The methods return nothing themselves.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.GuanLiApi;
import com.bravalio.meeting.net.contract.GuanLiContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.GuanLiModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class GuanLiPresenter implements GuanLiContract.Presenter {

    private GuanLiContract.View mView;

    public GuanLiPresenter(GuanLiContract.View mView) {
        this.mView = mView;
    }

    /**
     * pageNum is sent unchanged, and nothing here checks that it is positive.
     */
    @Override
    public void getJzList(int pageNum, String token) {
        BaseApi.getRetrofit().create(GuanLiApi.class).getJzList(pageNum,token).compose(RxSchedulers.<GuanLiModel>compose()).subscribe(new BaseObserver<GuanLiModel>() {
            @Override
            protected void onSuccess(GuanLiModel guanLiModel, String result) {
                mView.Success(guanLiModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    /**
     * On success the EmptyModel is dropped and only the result string reaches the view. So the
     * view's Success receives a GuanLiModel after a list load and a String after a delete.
     */
    @Override
    public void delJz(String id, String token) {
        BaseApi.getRetrofit().create(GuanLiApi.class).delJz(id,token).compose(RxSchedulers.<EmptyModel>compose()).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            protected void onSuccess(EmptyModel emptyModel, String result) {
                mView.Success(result);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
