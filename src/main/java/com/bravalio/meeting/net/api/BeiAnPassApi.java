/*
 * getPassPro pages projects as MeetProjectModel, and getPassList pages the records of a given
 * project_id as BeiAntListModel. Both are form-encoded POSTs that send the login token as lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit resolves them against the path of the base URL.
 */
public interface BeiAnPassApi {

    //备案通过列表  会议项目
    @FormUrlEncoded
    @POST("Recode/getRecodelist_ytg")
    Observable<BaseModel<MeetProjectModel>> getPassPro(
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

    //备案通过列表  会议列表
    @FormUrlEncoded
    @POST("Recode/getRecodelist_ytguo")
    Observable<BaseModel<BeiAntListModel>> getPassList(
            @Field("project_id") int projectId,
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

}
