/*
 * Sends four requests about a meeting. jieshuMeet and upbanner go through MeetManagerApi with a
 * RequestBody built by the caller. quxiaoMeet also goes through MeetManagerApi but takes three
 * strings. loadImage goes through FilePutApi.fileUpload. Results reach one view in three shapes:
 * the result string alone from quxiaoMeet, a FileModel from loadImage, and an EmptyModel plus the
 * result string from upbanner.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.api.MeetManagerApi;
import com.bravalio.meeting.net.contract.MeetManagerContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class MeetManagerPresenter implements MeetManagerContract.Presenter{

    /**
     * The view used by every request's callbacks except jieshuMeet's, which never touch it.
     */
    private MeetManagerContract.View mView;

    public MeetManagerPresenter(MeetManagerContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void jieshuMeet(RequestBody requestBody) {
        // fire-and-forget: the result is not passed to the view
        BaseApi.getRetrofit().create(MeetManagerApi.class).jieshuMeet(requestBody).compose(RxSchedulers.<EmptyModel>compose()).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            protected void onSuccess(EmptyModel emptyModel, String result) {

            }

            @Override
            protected void onFail(String result) {

            }
        });
    }

    @Override
    public void quxiaoMeet(String webinarId, String loginName, String token) {
        // The order is webinarId, loginName, then token. All three are Strings, so swapping them still
        // compiles. On success the view gets only the result string.
        BaseApi.getRetrofit().create(MeetManagerApi.class).quxiaoMeet(webinarId, loginName, token).compose(RxSchedulers.<EmptyModel>compose()).subscribe(new BaseObserver<EmptyModel>() {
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

    /**
     * Sends the body as given to FilePutApi.fileUpload rather than to MeetManagerApi. On success
     * the FileModel goes to the view and the result string is dropped.
     */
    @Override
    public void loadImage(RequestBody requestBody) {
        BaseApi.getRetrofit().create(FilePutApi.class).fileUpload(requestBody).compose(RxSchedulers.<FileModel>compose()).subscribe(new BaseObserver<FileModel>() {
            @Override
            protected void onSuccess(FileModel fileModel, String result) {
                mView.Success(fileModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    /**
     * Passes both the EmptyModel and the result string. A view serving this presenter must handle
     * this two-argument Success as well as the String-only one from quxiaoMeet.
     */
    @Override
    public void upbanner(RequestBody requestBody) {
        BaseApi.getRetrofit().create(MeetManagerApi.class).upbanner(requestBody).compose(RxSchedulers.<EmptyModel>compose()).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            protected void onSuccess(EmptyModel emptyModel, String result) {
                mView.Success(emptyModel,result);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
