/*
 * Makes two token-only requests through MeetMainApi, getBaBiaoJi and getHyBiaoJi, which reply with
 * a BaBiaoJiModel and a HyBiaoJiModel. Both reach the view's Success, so the view separates them
 * by model type. A failure of either reaches Fail as a message that does not say which request
 * failed. The requests share nothing but the view, and neither needs the other to have run first.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MeetMainApi;
import com.bravalio.meeting.net.contract.MeetMainContract;
import com.bravalio.meeting.net.model.BaBiaoJiModel;
import com.bravalio.meeting.net.model.HyBiaoJiModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MeetMainPresenter implements MeetMainContract.Presenter{

    private MeetMainContract.View mView;

    public MeetMainPresenter(MeetMainContract.View mView) {
        this.mView = mView;
    }

    /**
     * Each call builds a new MeetMainApi proxy through BaseApi.getRetrofit().
     */
    @Override
    public void getBaBiaoJi(String token) {
        BaseApi.getRetrofit().create(MeetMainApi.class).getBaBiaoJi(token).compose(RxSchedulers.<BaBiaoJiModel>compose()).subscribe(new BaseObserver<BaBiaoJiModel>() {
            @Override
            protected void onSuccess(BaBiaoJiModel baBiaoJiModel, String result) {
                mView.Success(baBiaoJiModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    /**
     * Same flow as getBaBiaoJi, with only the endpoint and the model type changed.
     */
    @Override
    public void getHyBiaoJi(String token) {
        BaseApi.getRetrofit().create(MeetMainApi.class).getHyBiaoJi(token).compose(RxSchedulers.<HyBiaoJiModel>compose()).subscribe(new BaseObserver<HyBiaoJiModel>() {
            @Override
            protected void onSuccess(HyBiaoJiModel hyBiaoJiModel, String result) {
                mView.Success(hyBiaoJiModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
