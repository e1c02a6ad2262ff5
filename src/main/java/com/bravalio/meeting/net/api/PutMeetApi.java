/*
 * Lookups for regions, sponsors, a record detail and a type list, plus two POSTs that send a
 * caller-built body to Recode paths.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.MeetBeiAnDBInfoModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PutMeetApi {
    /**
     * Index/region here takes lotoken, unlike RegisterApi.getCity, which posts to Login/region
     * with no fields.
     */
    @FormUrlEncoded
    @POST("Index/region")
    Observable<BaseModel<PutCityModel>> getCity(@Field("lotoken")String token);

    /**
     * Only lotoken is sent.
     */
    @FormUrlEncoded
    @POST("Recode/sponsors")
    Observable<BaseModel<SponsorsModel>> getSponsors(@Field("lotoken")String token);

    /**
     * The path ends create_db, unlike createMeet.
     */
    @POST("Recode/create_db")
    Observable<BaseModel<EmptyModel>> saveMeet(@Body RequestBody body);

    /**
     * Sends the body to Recode/create; the caller picks the encoding.
     */
    @POST("Recode/create")
    Observable<BaseModel<EmptyModel>> createMeet(@Body RequestBody body);

    /**
     * recode_id is an int, sent as decimal text.
     */
    @FormUrlEncoded
    @POST("Recode/getRecodelist_dbxq")
    Observable<BaseModel<MeetBeiAnDBInfoModel>> getBeiAnDaiBanInfo(@Field("recode_id") int recodeId, @Field("lotoken") String token);

    /**
     * Returns GetMeetTypeModel for the given int id.
     */
    @FormUrlEncoded
    @POST("Recode/getmettinglei")
    Observable<BaseModel<GetMeetTypeModel>> getMeetType(@Field("id")int id,@Field("lotoken")String token);
}
