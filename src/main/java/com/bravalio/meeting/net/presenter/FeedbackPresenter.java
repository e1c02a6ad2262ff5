/*
 * Submits feedback and uploads an image for one view, using two different API interfaces,
 * FeedbackApi and FilePutApi. Each call builds its proxy, applies the RxSchedulers transformer and
 * subscribes a BaseObserver. Feedback success delivers only the server message, while the upload
 * delivers a FileModel. The class does not take the img string for putFeedback from putImage's
 * result, so any ordering between them is the caller's choice.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.FeedbackApi;
import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.contract.FeedbackContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    /**
     * Set by the constructor and used by every callback in both methods.
     */
    private FeedbackContract.View mView;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.mView = view;
    }

    /**
     * All fields and type are sent unchanged with the token. Nothing is trimmed or checked
     * for empty here.
     */
    @Override
    public void putFeedback(String mobile, String text, String img, int type, String token) {
        BaseApi.getRetrofit().create(FeedbackApi.class)
                .putFeedback(mobile,text,img,type,token)
                .compose(RxSchedulers.<EmptyModel>compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // EmptyModel carries nothing, so the server message becomes the success
                        // value through the String overload.
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Failure text goes to the view unchanged.
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void putImage(RequestBody requestBody) {
        // This uses FilePutApi.fileUpload, not the loginUpLoad method used by EmpCardPresenter;
        // the body is sent as built by the caller.
        BaseApi.getRetrofit().create(FilePutApi.class)
                .fileUpload(requestBody)
                .compose(RxSchedulers.<FileModel>compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel fileModel, String msg) {
                        // The message is dropped and the FileModel alone reaches the view.
                        mView.Success(fileModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
