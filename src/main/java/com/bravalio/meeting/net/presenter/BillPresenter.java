/*
 * Fetches a paged bill list and the details of one bill for a single view. Each method builds a
 * BillApi proxy, forwards its arguments, applies the RxSchedulers transformer and subscribes.
 * BillModel and BillInfoModel reach the view through separate Success overloads, and failure text
 * goes to Fail.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BillApi;
import com.bravalio.meeting.net.contract.BillContract;
import com.bravalio.meeting.net.model.BillInfoModel;
import com.bravalio.meeting.net.model.BillModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class BillPresenter implements BillContract.Presenter {
    /**
     * Held from construction; every callback below uses it.
     */
    private BillContract.View mView;

    public BillPresenter(BillContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getBillList(int page, String token) {
        // page and token are passed unchanged.
        BaseApi.getRetrofit().create(BillApi.class)
                .getBillList(page,token)
                .compose(RxSchedulers.<BillModel>compose())
                .subscribe(new BaseObserver<BillModel>() {
                    @Override
                    protected void onSuccess(BillModel billModel, String msg) {
                        mView.Success(billModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * id is sent as given; nothing here checks that it came from an earlier getBillList result.
     */
    @Override
    public void getBillInfo(int id, String token) {
        BaseApi.getRetrofit().create(BillApi.class)
                .getBillInfo(id,token)
                .compose(RxSchedulers.<BillInfoModel>compose())
                .subscribe(new BaseObserver<BillInfoModel>() {
                    @Override
                    protected void onSuccess(BillInfoModel infoModel, String msg) {
                        // The msg argument is not passed on; the view receives only the details
                        // model.
                        mView.Success(infoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
