/*
 * Uploads a caller-built multipart RequestBody through FilePutApi and reports the result to the
 * view. The request goes through RxSchedulers.compose(), and BaseObserver routes the FileModel to
 * Success or the message to Fail.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.contract.AddJzPhotoContract;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class AddJzPhotoPresenter implements AddJzPhotoContract.Presenter {
    private AddJzPhotoContract.View mView;

    public AddJzPhotoPresenter(AddJzPhotoContract.View view) {
        mView = view;
    }

    @Override
    public void putImage(RequestBody body) {
        // The body is passed on unchanged, so the caller decides its parts and content types.
        BaseApi.getRetrofit().create(FilePutApi.class)
                .fileUpload(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel model, String message) {
                        // Only the model is forwarded; the success message is dropped.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
