package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.UpDateAppApi;
import com.bravalio.meeting.net.contract.UpDateContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.UpDateModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class UpDatePresenter implements UpDateContract.Presenter {

    private UpDateContract.View mView;

    public UpDatePresenter(UpDateContract.View View) {
        mView = View;
    }


    /**
     * type is passed through as is, and the full UpDateModel goes to the view on success.
     */
    @Override
    public void upDateApp(String type) {
        BaseApi.getRetrofit()
                .create(UpDateAppApi.class)
                .upDateApp(type)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UpDateModel>() {
                    @Override
                    protected void onSuccess(UpDateModel emptyModel, String message) {
                        mView.Success(emptyModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * zhuXiao goes through the same UpDateAppApi, taking userId and content.
     */
    @Override
    public void zhuXiao(String userId, String content) {
        BaseApi.getRetrofit()
                .create(UpDateAppApi.class)
                .zhuXiao(userId,content)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        // Unlike most write calls, this passes the EmptyModel itself to Success
                        // rather than the message, so the view needs a Success that accepts it.
                        mView.Success(emptyModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
