/*
 * Fetches one page of messages for a token through MessageApi and passes the parsed MessageModel
 * to the view, or only the failure message to mView.Fail. The view reference is the only state,
 * set once in the constructor.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MessageApi;
import com.bravalio.meeting.net.contract.MessageContract;
import com.bravalio.meeting.net.model.MessageModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MessagePresenter implements MessageContract.Presenter {
    private MessageContract.View mView;

    public MessagePresenter(MessageContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getMessageList(int page,String token) {
        // The page number is forwarded as given; which page comes next is tracked by the caller,
        // not here.
        BaseApi.getRetrofit().create(MessageApi.class)
                .getMessageList(page,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MessageModel>() {
                    @Override
                    protected void onSuccess(MessageModel messageModel, String msg) {
                        // Only the model reaches the view; the success msg text is not passed on.
                        mView.Success(messageModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
