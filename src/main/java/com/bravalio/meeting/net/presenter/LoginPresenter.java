/*
 * Logs in either a company account or a personal account with phone and password, through two
 * LoginApi calls. Each account kind has its own reply model, LoginCompanyModel or
 * LoginPersonageModel. Both models go to the view's Success, so the view knows which login
 * succeeded only from the model it receives. A failure of either login reaches the same Fail with
 * just the message.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.LoginApi;
import com.bravalio.meeting.net.contract.LoginContract;
import com.bravalio.meeting.net.model.LoginCompanyModel;
import com.bravalio.meeting.net.model.LoginPersonageModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class LoginPresenter implements LoginContract.Presenter{

    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View mView) {
        this.mView = mView;
    }

    /**
     * phone comes before pwd. Both are Strings, so swapping them still compiles and sends the
     * password as the phone.
     */
    @Override
    public void loginCompany(String phone, String pwd) {
        BaseApi.getRetrofit().create(LoginApi.class).loginCompany(phone,pwd).compose(RxSchedulers.<LoginCompanyModel>compose()).subscribe(new BaseObserver<LoginCompanyModel>() {
            @Override
            protected void onSuccess(LoginCompanyModel loginCompanyModel, String result) {
                mView.Success(loginCompanyModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }

    /**
     * Takes its arguments in the same order as loginCompany, but reaches a separate LoginApi
     * method and reply model.
     */
    @Override
    public void loginPersonage(String phone, String pwd) {
        BaseApi.getRetrofit().create(LoginApi.class).loginPersonage(phone,pwd).compose(RxSchedulers.<LoginPersonageModel>compose()).subscribe(new BaseObserver<LoginPersonageModel>() {
            @Override
            protected void onSuccess(LoginPersonageModel loginPersonageModel, String result) {
                mView.Success(loginPersonageModel);
            }

            @Override
            protected void onFail(String result) {
                mView.Fail(result);
            }
        });
    }
}
