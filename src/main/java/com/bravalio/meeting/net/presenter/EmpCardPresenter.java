/*
 * Carries out two requests for one view through FilePutApi: uploading a caller-built RequestBody
 * and sending a faceDuiBi pair of strings. The upload returns FileModel to the model overload of
 * Success. faceDuiBi returns only a message, which goes to the String overload. This class does
 * not feed the upload result into faceDuiBi. Any such chaining is up to the caller.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.contract.EmpCardContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class EmpCardPresenter implements EmpCardContract.Presenter {
    /**
     * Held from construction; both methods report into it.
     */
    private EmpCardContract.View mView;

    public EmpCardPresenter(EmpCardContract.View view) {
        this.mView = view;
    }

    @Override
    public void putIdCard(RequestBody requestBody) {
        // The RequestBody is passed through as built by the caller, so its content and media type
        // are set outside this class; the API method used is loginUpLoad.
        BaseApi.getRetrofit().create(FilePutApi.class)
                .loginUpLoad(requestBody)
                .compose(RxSchedulers.<FileModel>compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel fileModel, String msg) {
                        // Only the FileModel reaches the view; msg is discarded.
                        mView.Success(fileModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Upload failures arrive here with the server or observer message.
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * No token is sent and cardPhoto and facePhoto go as given. The EmptyModel body is dropped in
     * favour of msg.
     */
    @Override
    public void faceDuiBi(String cardPhoto, String facePhoto) {
        BaseApi.getRetrofit().create(FilePutApi.class)
                .faceDuiBi(cardPhoto,facePhoto)
                .compose(RxSchedulers.<EmptyModel>compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
