/*
 * Supports account registration for one View: it loads cities and positions, requests a
 * verification code for a phone number, and submits one of two registration forms. The first three
 * requests send no token, so they can run before any login. Every method builds its service from
 * BaseApi's Retrofit instance, applies RxSchedulers.compose(), and subscribes a BaseObserver.
 * Results go to overloaded mView.Success methods and failures to mView.Fail as a message only.
 * Nothing is stored between calls, so fields such as the city or code come back through the view
 * and must be passed in by the caller on the register call.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.NoteCodeApi;
import com.bravalio.meeting.net.api.RegisterApi;
import com.bravalio.meeting.net.contract.RegisterContract;
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.PositionModel;
import com.bravalio.meeting.net.model.RegisterCModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class RegisterPresenter implements RegisterContract.Presenter {
    /**
     * The only state; all callbacks report through it.
     */
    private RegisterContract.View mView;

    public RegisterPresenter(RegisterContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getCity() {
        // No parameters and no token: the city list comes from RegisterApi alone.
        BaseApi.getRetrofit().create(RegisterApi.class)
                .getCity()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CityModel>() {
                    @Override
                    protected void onSuccess(CityModel cityModel, String msg) {
                        mView.Success(cityModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getPosition(int id) {
        // The id is forwarded as given to pick which positions to load.
        BaseApi.getRetrofit().create(RegisterApi.class)
                .getPosition(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PositionModel>() {
                    @Override
                    protected void onSuccess(PositionModel positionModel, String msg) {
                        mView.Success(positionModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getCode(String phone) {
        // Uses NoteCodeApi, not RegisterApi; the phone string is sent unchecked.
        BaseApi.getRetrofit().create(NoteCodeApi.class)
                .getCode(phone)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // Passing EmptyModel plus msg selects Success(EmptyModel, String), so the
                        // code-sent result does not collide with the registration overload.
                        mView.Success(emptyModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    /**
     * cId is an int here, while registerP takes only Strings, so the two calls are not
     * interchangeable at the call site.
     */
    @Override
    public void registerC(String name, String mobile, String city, String duties, String code, String password, int cId) {
        // Arguments go to RegisterApi.registerC in exactly this order; the String parameters are
        // positional, so swapping two of them still compiles but sends each value under the wrong
        // field.
        BaseApi.getRetrofit().create(RegisterApi.class)
                .registerC(name,mobile,city,duties,code,password,cId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<RegisterCModel>() {
                    @Override
                    protected void onSuccess(RegisterCModel registerCModel, String msg) {
                        // Success(RegisterCModel, String) is also what registerP uses, so the view
                        // cannot tell from this callback which form was submitted.
                        mView.Success(registerCModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void registerP(String openid, String img, String nickname, String jobcard, String name, String keshi, String position, String company, String city, String phone, String password, String code) {
        // Twelve String arguments passed by position: the order must match RegisterApi.registerP's
        // signature, since the compiler cannot catch a swap between two Strings.
        BaseApi.getRetrofit().create(RegisterApi.class)
                .registerP(openid,img,nickname,jobcard,name,keshi,position,company,city,phone,password,code)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<RegisterCModel>() {
                    @Override
                    protected void onSuccess(RegisterCModel registerCModel, String msg) {
                        // The same model type and overload as registerC; the view must remember
                        // which registration it started.
                        mView.Success(registerCModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
