/*
 * Sends three requests to HTTP services through Retrofit and hands each outcome to the view given
 * at construction. Each method builds a service from BaseApi.getRetrofit(), applies
 * RxSchedulers.compose() and subscribes a BaseObserver whose onSuccess and onFail call the view's
 * Success or Fail. The methods share only the view reference and set no state, so they can be
 * called in any order.
 */
package com.bravalio.meeting.net.model;

import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.api.MeetBohuiApi;
import com.bravalio.meeting.net.api.MeetZhiXingApi;
import com.bravalio.meeting.net.contract.MeetBHInfoContract;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class MeetBHInfoPresenter implements MeetBHInfoContract.Presenter {

    /**
     * Set once in the constructor and used in every callback; a null view throws
     * NullPointerException as soon as a callback runs.
     */
    private MeetBHInfoContract.View mView;

    public MeetBHInfoPresenter(MeetBHInfoContract.View mView){
        this.mView = mView;
    }

    @Override
    public void getMeetInfo(int meeting_id, String token) {
        // create is called on every request; the service instance is never cached.
        BaseApi.getRetrofit().create(MeetZhiXingApi.class)
                .getMeetInfo(meeting_id,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetInfoModel>() {
                    @Override
                    protected void onSuccess(MeetInfoModel model, String msg) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void putImage(RequestBody requestBody) {
        BaseApi.getRetrofit().create(FilePutApi.class)
                .fileUpload(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel model, String msg) {
                        // The FileModel goes to the view unchanged, through the Success overload
                        // whose parameter type matches it.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void updateMeet(RequestBody requestBody) {
        BaseApi.getRetrofit().create(MeetBohuiApi.class)
                .updateMeet(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel model, String msg) {
                        // The EmptyModel payload is dropped; only the message reaches the view,
                        // through Success(String).
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
