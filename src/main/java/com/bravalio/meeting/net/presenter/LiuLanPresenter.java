package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.LiuLanApi;
import com.bravalio.meeting.net.contract.LiuLanContract;
import com.bravalio.meeting.net.model.LiuLanModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class LiuLanPresenter implements LiuLanContract.Presenter {
    private LiuLanContract.View mView;

    public LiuLanPresenter(LiuLanContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getLiuLan( int pageNum, String token, int type) {
        // type comes last, after the token. pageNum and type are both ints, so swapping
        // them compiles and asks for the wrong page or type.
        BaseApi.getRetrofit().create(LiuLanApi.class).getLiuLan(pageNum,token,type).compose(RxSchedulers.<LiuLanModel>compose()).subscribe(new BaseObserver<LiuLanModel>() {
            @Override
            protected void onSuccess(LiuLanModel liuLanModel, String result) {
                mView.Success(liuLanModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
