/*
 * Backs one View through the steps of filling in and submitting a meeting: loading meeting types,
 * cities and sponsors, uploading a file, creating or saving the meeting, and fetching filing
 * details by id. Every method builds its service from BaseApi's Retrofit instance, applies
 * RxSchedulers.compose(), and subscribes a BaseObserver. Each success goes to a different
 * mView.Success overload, and the overload chosen is how the view tells the requests apart. Every
 * failure reaches mView.Fail as a message only. No state is kept between calls, so the caller
 * decides the order.
 */
package com.bravalio.meeting.net.presenter;

import com.bravalio.meeting.net.api.FilePutApi;
import com.bravalio.meeting.net.api.PutMeetApi;
import com.bravalio.meeting.net.contract.PutMeetContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.MeetBeiAnDBInfoModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;
import com.bravalio.meeting.rx.BaseApi;
import com.bravalio.meeting.rx.BaseObserver;
import com.bravalio.meeting.rx.RxSchedulers;

import okhttp3.RequestBody;

public class PutMeetPresenter implements PutMeetContract.Presenter {
    /**
     * The only state; every callback reads it when its response arrives.
     */
    private PutMeetContract.View mView;

    public PutMeetPresenter(PutMeetContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getMeetType(int id,String token) {
        // The id selects which meeting types to load; it is forwarded unchecked with the token.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getMeetType(id,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GetMeetTypeModel>() {
                    @Override
                    protected void onSuccess(GetMeetTypeModel getMeetTypeModel, String msg) {
                        // Routed to Success(GetMeetTypeModel), which no other method here uses.
                        mView.Success(getMeetTypeModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getCity(String token) {
        // This getCity takes a token and yields a PutCityModel, unlike RegisterPresenter.getCity,
        // which sends no token and yields a CityModel.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getCity(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PutCityModel>() {
                    @Override
                    protected void onSuccess(PutCityModel putCityModel, String msg) {
                        mView.Success(putCityModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getSponsors(String token) {
        // Needs only the token; the result goes to the Success(SponsorsModel) overload.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getSponsors(token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SponsorsModel>() {
                    @Override
                    protected void onSuccess(SponsorsModel sponsorsModel, String msg) {
                        mView.Success(sponsorsModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void fileUpload(RequestBody requestBody) {
        // Same upload endpoint as MeetZhiXingPresenter.putImage, but here the view also receives
        // the server message.
        BaseApi.getRetrofit().create(FilePutApi.class)
                .fileUpload(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FileModel>() {
                    @Override
                    protected void onSuccess(FileModel fileModel, String msg) {
                        // The two-argument Success(FileModel, String) keeps the server message
                        // alongside the uploaded-file model.
                        mView.Success(fileModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void createMeet(RequestBody requestBody) {
        // The caller fully builds the RequestBody; it is posted unchanged.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .createMeet(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // Create reports through Success(String) with just the message, while
                        // saveMeet uses Success(EmptyModel, String); the view tells create from
                        // save by which overload fires.
                        mView.Success(msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void saveMeet(RequestBody requestBody) {
        // Same flow as createMeet, against the save endpoint.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .saveMeet(requestBody)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    protected void onSuccess(EmptyModel emptyModel, String msg) {
                        // Passing the EmptyModel with the msg selects a different overload from
                        // createMeet, so the two outcomes are not confused at the view.
                        mView.Success(emptyModel,msg);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }

    @Override
    public void getBeiAnDaiBanInfo(int id,String token) {
        // Fetches stored filing details by id; the id and token are forwarded unchecked.
        BaseApi.getRetrofit().create(PutMeetApi.class)
                .getBeiAnDaiBanInfo(id,token)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MeetBeiAnDBInfoModel>() {
                    @Override
                    protected void onSuccess(MeetBeiAnDBInfoModel meetBeiAnDBInfoModel, String msg) {
                        // The details model goes to its own overload; the msg is dropped.
                        mView.Success(meetBeiAnDBInfoModel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
