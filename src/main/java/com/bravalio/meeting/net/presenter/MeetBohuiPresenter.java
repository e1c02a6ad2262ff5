/*
 * Loads projects with getBohuiPro and the meetings of one project with getBohuiList, both through
 * MeetBohuiApi with a token. This follows the pattern of HuiYiDaiBanPresenter. Results go to the
 * same view Success, told apart by their model type, MeetProjectModel or MeetListModel. Failures
 * from either go to Fail with only the message.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.MeetBohuiApi;
import com.bravalio.meeting.net.contract.MeetBohuiContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class MeetBohuiPresenter implements MeetBohuiContract.Presenter{

    /**
     * Fixed at construction and shared by the callbacks of both requests.
     */
    private MeetBohuiContract.View mView;

    public MeetBohuiPresenter(MeetBohuiContract.View mView) {
        this.mView = mView;
    }

    /**
     * pageNum comes first here, while getBohuiList puts it after projectId.
     */
    @Override
    public void getBohuiPro(int pageNum, String token) {
        BaseApi.getRetrofit().create(MeetBohuiApi.class).getBohuiPro(pageNum,token).compose(RxSchedulers.<MeetProjectModel>compose()).subscribe(new BaseObserver<MeetProjectModel>() {
            @Override
            protected void onSuccess(MeetProjectModel meetProjectModel, String result) {
                mView.Success(meetProjectModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    @Override
    public void getBohuiList(int projectId, int pageNum, String token) {
        // The order is projectId, then pageNum, as in
        // HuiYiDaiBanPresenter.getMeetList. Both are ints, so swapping them compiles and asks for
        // the wrong page or project.
        BaseApi.getRetrofit().create(MeetBohuiApi.class).getBohuiList(projectId,pageNum,token).compose(RxSchedulers.<MeetListModel>compose()).subscribe(new BaseObserver<MeetListModel>() {
            @Override
            protected void onSuccess(MeetListModel meetListModel, String result) {
                mView.Success(meetListModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
