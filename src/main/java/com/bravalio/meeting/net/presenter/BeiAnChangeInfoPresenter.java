/*
 * Groups eight requests used to view and resubmit a record, all against one view. getBoHuiInfo and
 * getTongguoInfo load a BeiAnInfoModel. getMeetType, getCity and getSponsors load lookup data
 * through PutMeetApi. fileUpload sends a file through FilePutApi. bohuiPut, biangengPut and
 * cancelMeet send changes and report only the server message. Each call builds a fresh service
 * from BaseApi.getRetrofit(), applies RxSchedulers.compose() and forwards success or failure to
 * the view. The view's Success overload is chosen by the argument type: models, model plus
 * message, or a bare String.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.BeiAnChangeInfoApi;
import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.api.PutMeetApi;
import com.bravalio.meeting.net.contract.BeiAnChangeInfoContract;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class BeiAnChangeInfoPresenter implements BeiAnChangeInfoContract.Presenter {

    private BeiAnChangeInfoContract.View mView;

    public BeiAnChangeInfoPresenter(BeiAnChangeInfoContract.View view) {
        mView = view;
    }

    @Override
    public void getBoHuiInfo(int recodeId, String token) {
        // Takes the record id as an int and the token, and returns the record's detail as a
        // BeiAnInfoModel.
        BaseApi.getRetrofit().create(BeiAnChangeInfoApi.class)
                .getBoHuiInfo(recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAnInfoModel>() {
                    @Override
                    protected void onSuccess(BeiAnInfoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getTongguoInfo(int recodeId, String token) {
        // Shares the Success(BeiAnInfoModel) overload with getBoHuiInfo, so the view cannot tell
        // the two results apart by type alone.
        BaseApi.getRetrofit().create(BeiAnChangeInfoApi.class)
                .getTongguoInfo(recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BeiAnInfoModel>() {
                    @Override
                    protected void onSuccess(BeiAnInfoModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getMeetType(int id, String token) {
        // Uses PutMeetApi rather than BeiAnChangeInfoApi. The id is passed through unchecked and
        // the result arrives as GetMeetTypeModel.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getMeetType(id,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GetMeetTypeModel>() {
                    @Override
                    protected void onSuccess(GetMeetTypeModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getCity(String token) {
        // Also served by PutMeetApi. The result type PutCityModel selects its own Success overload
        // in the view.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getCity(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PutCityModel>() {
                    @Override
                    protected void onSuccess(PutCityModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void getSponsors(String token) {
        // Needs only the token. The SponsorsModel result goes to its own Success overload.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getSponsors(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SponsorsModel>() {
                    @Override
                    protected void onSuccess(SponsorsModel model, String message) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void fileUpload(RequestBody body) {
        // The only call here that forwards both the model and the message, through
        // Success(FileModel, String). The caller's RequestBody is sent as is.
        BaseApi.getRetrofit().create(FilePutApi.class)
                .fileUpload(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel model, String message) {
                        mView.Success(model,message);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void bohuiPut(RequestBody body) {
        // Submits a caller-built body. The EmptyModel is ignored and only the message is sent to
        // Success(String).
        BaseApi.getRetrofit().create(BeiAnChangeInfoApi.class)
                .bohuiPut(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel model, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void biangengPut(RequestBody body) {
        // Ends in the same Success(String) as bohuiPut and cancelMeet, so a view that fires more
        // than one must track which one finished.
        BaseApi.getRetrofit().create(BeiAnChangeInfoApi.class)
                .biangengPut(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel model, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void cancelMeet(int recodeId, String token) {
        // Sends only the record id and token, with no body. Success carries just the server
        // message, as in the two submit methods.
        BaseApi.getRetrofit().create(BeiAnChangeInfoApi.class)
                .cancelMeet(recodeId,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel model, String message) {
                        mView.Success(message);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
