/*
 * Two paged, form-encoded list calls that both send page and lotoken; the second also sends
 * project_id and returns MeetListModel rather than MeetProjectModel.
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
 * 会议代办
 */

public interface HuiYiDaiBanApi {
    /**
     * page and lotoken are the only fields sent.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_db")
    Observable<BaseModel<MeetProjectModel>> getMeetProList(@Field("page") int page, @Field("lotoken") String lotoken);

    /**
     * Fields are written in parameter order: project_id, page, lotoken.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_daiban")
    Observable<BaseModel<MeetListModel>> getMeetList(@Field("project_id") int projectId,
                                                     @Field("page") int page,
                                                     @Field("lotoken") String lotoken);
}
