/*
 * Sends four requests for one View: two that post a caller-built request body and report only the
 * server's message, an upload that returns a FileModel, and a lookup that returns a MeetInfoModel
 * by id. The upload goes through FilePutApi, the other three through MeetZhiXingApi. Every method
 * builds its service from BaseApi's Retrofit instance, applies RxSchedulers.compose(), and
 * subscribes a BaseObserver that routes results to mView.Success and failures, as a message only,
 * to mView.Fail. Nothing is stored between calls, so the caller decides the order.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.api.MeetZhiXingApi;
import com.bravalio.meeting.net.contract.MeetZhiXingContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.MeetInfoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class MeetZhiXingPresenter implements MeetZhiXingContract.Presenter {
    /**
     * The only state; read inside every callback, so it must stay non-null for as long as requests
     * can complete.
     */
    private MeetZhiXingContract.View mView;

    public MeetZhiXingPresenter(MeetZhiXingContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void creatMeet(RequestBody requestBody) {
        // The caller builds the RequestBody, including its fields and content type; it is
        // forwarded untouched.
        BaseApi.getRetrofit().create(MeetZhiXingApi.class)
                .creatMeet(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // The EmptyModel carries nothing the view needs, so the server's msg
                        // string is what the view receives as the success result.
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void daiBanMeet(RequestBody requestBody) {
        BaseApi.getRetrofit().create(MeetZhiXingApi.class)
                .daiBanMeet(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // Uses the same Success(String) overload as creatMeet, so a view that
                        // issues both must remember which request it sent to read the message
                        // correctly.
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void putImage(RequestBody requestBody) {
        // Same FilePutApi.fileUpload endpoint that PutMeetPresenter uses, but the success path
        // here differs from that one.
        BaseApi.getRetrofit().create(FilePutApi.class)
                .fileUpload(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel fileModel, String msg) {
                        // Only the FileModel is passed on, through the one-argument overload; the
                        // msg is not forwarded.
                        mView.Success(fileModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getMeetInfo(int id, String token) {
        BaseApi.getRetrofit().create(MeetZhiXingApi.class)
                .getMeetInfo(id, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetInfoModel>() {
                    @Override
                    protected void onSuccess(MeetInfoModel meetInfoModel, String msg) {
                        // The meeting details go to the view as parsed; the response message is
                        // discarded.
                        mView.Success(meetInfoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
