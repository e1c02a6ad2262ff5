/*
 * Drives one view through three paged requests built the same way: create the BeiAnNotPassProApi
 * proxy, pass the arguments as given, apply the shared RxSchedulers transformer, and subscribe
 * with a BaseObserver. The top-level list returns MeetProjectModel. The two per-project lists both
 * return BeiAntListModel. The only state is the view, and the class imposes no order between
 * calls.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnNotPassProApi;
import com.bravalio.meeting.net.contract.BeiAnNotPassProContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class BeiAnNotPassProPresenter implements BeiAnNotPassProContract.Presenter {
    /**
     * Assigned once by the constructor; every onSuccess and onFail below calls into it.
     */
    private BeiAnNotPassProContract.View mView;

    public BeiAnNotPassProPresenter(BeiAnNotPassProContract.View view) {
        this.mView = view;
    }

    @Override
    public void getNotPassPro(int page, String token) {
        // Only page and token are sent; this list has no projectId.
        BaseApi.getRetrofit().create(BeiAnNotPassProApi.class)
                .getNotPassPro(page,token)
                .compose(RxSchedulers.<MeetProjectModel>compose())
                .subscribe(new BaseObserver<MeetProjectModel>() {
                    @Override
                    protected void onSuccess(MeetProjectModel projectModel, String msg) {
                        mView.Success(projectModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * Parameter order here is projectId then page, the reverse of the page-first convention in
     * getNotPassPro's signature.
     */
    @Override
    public void getDaiShenHe(int projectId, int page, String token) {
        BaseApi.getRetrofit().create(BeiAnNotPassProApi.class)
                .getDaiShenHe(projectId,page,token)
                .compose(RxSchedulers.<BeiAntListModel>compose())
                .subscribe(new BaseObserver<BeiAntListModel>() {
                    @Override
                    protected void onSuccess(BeiAntListModel model, String msg) {
                        // getBeiBoHui lands in this same BeiAntListModel overload, so the view
                        // cannot tell from the call which of the two requests answered.
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getBeiBoHui(int projectId, int page, String token) {
        // Same shape and argument order as getDaiShenHe; only the API method differs.
        BaseApi.getRetrofit().create(BeiAnNotPassProApi.class)
                .getBeiBoHui(projectId,page,token)
                .compose(RxSchedulers.<BeiAntListModel>compose())
                .subscribe(new BaseObserver<BeiAntListModel>() {
                    @Override
                    protected void onSuccess(BeiAntListModel model, String msg) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // The failure text is forwarded as received, with nothing added to mark
                        // which request produced it.
                        mView.Fail(msg);
                    }
                });
    }
}
