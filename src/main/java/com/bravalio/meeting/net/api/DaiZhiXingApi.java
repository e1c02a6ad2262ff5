/*
 * getDaiZHiXing pages projects as MeetProjectModel, and getDaiZHiXingList pages the items of one
 * project_id as MeetListModel. It matches DaiShenHeApi in shape, with different Meeting/ paths.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * project_id comes before page; both are ints, so swapping them still compiles.
 */
public interface DaiZhiXingApi {

    //管理级执行   待执行项目
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_dzx")
    Observable<BaseModel<MeetProjectModel>> getDaiZHiXing(
            @Field("page") int page,
            @Field("lotoken") String token
    );
    //管理级执行   待执行列表
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_dzhix")
    Observable<BaseModel<MeetListModel>> getDaiZHiXingList(
            @Field("project_id") int project_id,
            @Field("page") int page,
            @Field("lotoken") String token
    );

}
