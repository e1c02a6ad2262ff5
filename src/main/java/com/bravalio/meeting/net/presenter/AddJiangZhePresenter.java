/*
 * Runs two independent requests through AddJiangZheApi, each built from the shared Retrofit
 * instance and passed through RxSchedulers.compose(). The view tells them apart by overload:
 * getCity delivers Success(CityModel), while addJiangZhe delivers Success(AddJiangZheModel,
 * String). Failures from both go to the same Fail(String), so the view cannot tell from Fail alone
 * which request failed.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.AddJiangZheApi;
import com.bravalio.meeting.net.contract.AddJiangZheContract;
import com.bravalio.meeting.net.model.AddJiangZheModel;
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

public class AddJiangZhePresenter implements AddJiangZheContract.Presenter {

    private AddJiangZheContract.View mView;

    public AddJiangZhePresenter(AddJiangZheContract.View view) {
        mView = view;
    }

    @Override
    public void getCity(String token) {
        // Only the token is sent. The returned CityModel is handed to the view without the success
        // message.
        BaseApi.getRetrofit().create(AddJiangZheApi.class)
                .getCity(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CityModel>() {
                    @Override
                    protected void onSuccess(CityModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void addJiangZhe(String sheng, String job, String position, String jName, String token) {
        // Arguments are passed in the order sheng, job, position, jName, token. That order must
        // match AddJiangZheApi.addJiangZhe, because swapping two String arguments would still
        // compile.
        BaseApi.getRetrofit().create(AddJiangZheApi.class)
                .addJiangZhe(sheng,job,position,jName,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AddJiangZheModel>() {
                    @Override
                    protected void onSuccess(AddJiangZheModel model, String message) {
                        // Unlike getCity, the server message is forwarded along with the model.
                        mView.Success(model,message);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
