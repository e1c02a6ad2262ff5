/*
 * Loads meeting projects page by page with getMeetProList, and the meetings of one project with
 * getMeetList, both through HuiYiDaiBanApi with a token. The two lists arrive as different models,
 * MeetProjectModel and MeetListModel, through the same view Success. A failure of either request
 * goes to the same Fail. The projectId given to getMeetList is used as passed, and nothing here
 * ties it to a project returned earlier.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.HuiYiDaiBanApi;
import com.bravalio.meeting.net.contract.HuiYiDaiBanContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class HuiYiDaiBanPresenter implements HuiYiDaiBanContract.Presenter {
    /**
     * Fixed at construction and shared by the callbacks of both requests.
     */
    private HuiYiDaiBanContract.View mView;

    public HuiYiDaiBanPresenter(HuiYiDaiBanContract.View mView) {
        this.mView = mView;
    }

    /**
     * pageNum comes first here, while getMeetList puts projectId before pageNum.
     */
    @Override
    public void getMeetProList(int pageNum, String token) {
        BaseApi.getRetrofit().create(HuiYiDaiBanApi.class).getMeetProList(pageNum,token).compose(RxSchedulers.<MeetProjectModel>compose()).subscribe(new BaseObserver<MeetProjectModel>() {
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
    public void getMeetList(int projectId, int pageNum, String token) {
        // The order is projectId, then pageNum. Both are ints, so swapping them compiles but
        // asks for the wrong page or project. MeetBohuiPresenter.getBohuiList takes them in the
        // same order.
        BaseApi.getRetrofit().create(HuiYiDaiBanApi.class).getMeetList(projectId,pageNum,token).compose(RxSchedulers.<MeetListModel>compose()).subscribe(new BaseObserver<MeetListModel>() {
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
