/*
 * Record detail and change calls. Two form-encoded lookups by recode_id return BeiAnInfoModel, and
 * cancelMeet posts a recode_id. biangengPut and bohuiPut send a RequestBody built by the caller.
 * The last three decode only EmptyModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BeiAnChangeInfoApi {

    @FormUrlEncoded
    @POST("Recode/getRecodebohui_xq")
    Observable<BaseModel<BeiAnInfoModel>> getBoHuiInfo(
 @Field("recode_id") int recode_id,@Field("lotoken") String lotoken);
    @FormUrlEncoded
    @POST("Recode/getRecodelist_ytgxq")
    Observable<BaseModel<BeiAnInfoModel>> getTongguoInfo(
            @Field("recode_id") int recode_id,@Field("lotoken") String lotoken);
    //取消备案
    @FormUrlEncoded
    @POST("Recode/cancelRecord")
    Observable<BaseModel<EmptyModel>> cancelMeet(
            @Field("recode_id") int recode_id,@Field("lotoken") String lotoken);

    @POST("Recode/editRecode")
    Observable<BaseModel<EmptyModel>> biangengPut(@Body RequestBody requestBody);

    @POST("Recode/create_again")
    Observable<BaseModel<EmptyModel>> bohuiPut(@Body RequestBody requestBody);

}
