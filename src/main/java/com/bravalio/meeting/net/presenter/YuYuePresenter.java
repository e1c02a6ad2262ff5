/*
 * Creates and edits scheduled meetings and fetches a QuDaoModel, reporting each result to one
 * view. Creation and the fetch go to YuYueMeetApi, while edits go to MeetManagerApi. Every request
 * passes through RxSchedulers.compose() into a BaseObserver. Create and edit return EmptyModel and
 * give the view only the server message, while the fetch passes the whole model. The view's
 * Success is therefore called with either a String or a QuDaoModel.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MeetManagerApi;
import com.bravalio.meeting.net.api.YuYueMeetApi;
import com.bravalio.meeting.net.contract.YuYueContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.QuDaoModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class YuYuePresenter implements YuYueContract.Presenter {

    /**
     * Set once in the constructor and never cleared. The callbacks of all three requests write to
     * it whenever their responses arrive.
     */
    private YuYueContract.View mView;

    public YuYuePresenter(YuYueContract.View view) {
        mView = view;
    }


    /**
     * Arguments go to YuYueMeetApi in exactly this order.
     */
    @Override
    public void yuyueMeet(String name, String hostKey, String dateTime, String duration, int type, String loginName, String token) {
        // dateTime and duration stay strings and type stays an int. Nothing is parsed or validated
        // before the call, so malformed values are left to the server.
        BaseApi.getRetrofit()
                .create(YuYueMeetApi.class)
                .yuyueMeet(name, hostKey, dateTime, duration, type, loginName, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * Edits go through MeetManagerApi rather than YuYueMeetApi and also take confId and streamUrl.
     */
    @Override
    public void xiugaiMeet(String name, String hostKey, String dateTime, String duration, int type, String loginName, String confId, String streamUrl, String token) {
        // confId and streamUrl sit between loginName and token in the argument list. Any
        // reordering here must be matched in MeetManagerApi, because all but type are Strings and
        // a swap would still compile.
        BaseApi.getRetrofit()
                .create(MeetManagerApi.class)
                .xiugaiMeet(name, hostKey, dateTime, duration, type, loginName, confId, streamUrl, token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getYuYueNum(String token) {
        // token is the only input, and the returned QuDaoModel is passed on whole.
        BaseApi.getRetrofit()
                .create(YuYueMeetApi.class)
                .getYuYueNum(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<QuDaoModel>() {
                    // Unlike the two meeting calls, success here forwards the model and drops the
                    // message.
                    @Override
                    protected void onSuccess(QuDaoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

}
