/*
 * Two paged form-encoded POSTs: getRecodelist returns projects as MeetProjectModel, and
 * getBeiAnMett returns the records of one project as BeiAntListModel. Both send lotoken.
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
 * getBeiAnMett takes page before projectId, the reverse of the other record lists, so check
 * argument order at call sites.
 */
public interface BeiAnDaiBanApi {

    //会议备案代办   会议项目
    @FormUrlEncoded
    @POST("Recode/getRecodelist_db")
    Observable<BaseModel<MeetProjectModel>> getRecodelist(
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

    //会议备案代办   会议列表
    @FormUrlEncoded
    @POST("Recode/getRecodelist_daiban")
    Observable<BaseModel<BeiAntListModel>> getBeiAnMett(
            @Field("page") int page,
            @Field("project_id") int projectId,
            @Field("lotoken") String lotoken
    );

}
