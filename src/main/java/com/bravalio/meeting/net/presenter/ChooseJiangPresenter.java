/*
 * Loads, searches and checks entries named jiangzhe for one view over ChooseJiangZheApi. Each call
 * builds a fresh proxy, applies the RxSchedulers transformer and subscribes a BaseObserver.
 * Success and failure then go to the view. The two list calls share the ChooseJiangZheModel type,
 * so the view separates them by overload arity. checkJz answers with its own input rather than
 * server data. No state beyond the view is kept, and calls may be made in any order.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.ChooseJiangZheApi;
import com.bravalio.meeting.net.contract.ChooseJiangContract;
import com.bravalio.meeting.net.model.ChooseJiangZheModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

/**
 * Three requests share one view. Success arrives in three shapes: model only, model with message,
 * or the checked name only.
 */
public class ChooseJiangPresenter implements ChooseJiangContract.Presenter {
    /**
     * Set in the constructor and used by every callback; it is never reassigned.
     */
    private ChooseJiangContract.View mView;

    public ChooseJiangPresenter(ChooseJiangContract.View view) {
        this.mView = view;
    }
    @Override
    public void getJiangZhe(String token) {
        // Only the token is sent; this is the unfiltered list.
        BaseApi.getRetrofit().create(ChooseJiangZheApi.class)
                .getJiangZhe(token)
                .compose(RxSchedulers.<ChooseJiangZheModel>compose())
                .subscribe(new BaseObserver<ChooseJiangZheModel>() {
                    @Override
                    protected void onSuccess(ChooseJiangZheModel chooseJiangZheModel, String msg) {
                        mView.Success(chooseJiangZheModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void searchJiangZhe(String keyword, String token) {
        // keyword goes out unchanged; an empty or null keyword is not handled specially here.
        BaseApi.getRetrofit().create(ChooseJiangZheApi.class)
                .searchJiangZhe(keyword,token)
                .compose(RxSchedulers.<ChooseJiangZheModel>compose())
                .subscribe(new BaseObserver<ChooseJiangZheModel>() {
                    @Override
                    protected void onSuccess(ChooseJiangZheModel chooseJiangZheModel, String msg) {
                        // Passing msg as well selects the two-argument Success, which lets the
                        // view tell search results apart from getJiangZhe results of the same
                        // type.
                        mView.Success(chooseJiangZheModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * jiangzhe is a single string sent as is. The empty payload and the server message are dropped;
     * the view gets back the jiangzhe it asked about.
     */
    @Override
    public void checkJz(String jiangzhe, int projectId, String token) {
        // projectId is sent with jiangzhe, so the same name can be checked against different
        // projects.
        BaseApi.getRetrofit().create(ChooseJiangZheApi.class)
                .checkJz(jiangzhe,projectId,token)
                .compose(RxSchedulers.<EmptyModel>compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // The anonymous observer captures the method parameter jiangzhe. This
                        // compiles only while the parameter is never reassigned in checkJz, so
                        // adding such an assignment would break the capture.
                        mView.Success(jiangzhe);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // A failed check reports only the message, not which jiangzhe was being
                        // checked.
                        mView.Fail(msg);
                    }
                });
    }
}
