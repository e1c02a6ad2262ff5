/*
 * Groups three calls: two paged, form-encoded lists, one of projects and one keyed by project_id,
 * plus a POST to Meeting/updateMeeting that sends a caller-built body.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 会议驳回
 */

public interface MeetBohuiApi {
    /**
     * Returns MeetProjectModel, the same model as the project lists in HuiYiDaiBanApi and
     * MeetPassApi.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_bbh")
    Observable<BaseModel<MeetProjectModel>> getBohuiPro(@Field("page") int page,
                                                        @Field("lotoken") String lotoken);

    /**
     * The path ends bboh, one letter away from the bbh path of getBohuiPro.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_bboh")
    Observable<BaseModel<MeetListModel>> getBohuiList(@Field("project_id") int projectId,
                                                      @Field("page") int page,
                                                      @Field("lotoken") String lotoken);

    /**
     * Uses a raw RequestBody, so the caller decides both the encoding and the contents.
     */
    @POST("Meeting/updateMeeting")
    Observable<BaseModel<EmptyModel>> updateMeet(@Body RequestBody body);
}
