/*
 * Three paged, form-encoded lists: one of projects, then two per-project lists that take the same
 * fields and return MeetListModel, differing only by path.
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
 * 通过会议
 */

public interface MeetPassApi {
    /**
     * Sends only page and lotoken.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_ytg")
    Observable<BaseModel<MeetProjectModel>> getMeetPassPro(@Field("page") int page, @Field("lotoken") String lotoken);

    /**
     * The path ends ytgyf, while getMeetPassWeiFu ends ytgwf; both return MeetListModel, so
     * calling the wrong one returns the other list with no type error.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_ytgyf")
    Observable<BaseModel<MeetListModel>> getMeetPassYiFu(@Field("project_id") int projectId,
                                                         @Field("page") int page,
                                                         @Field("lotoken") String lotoken);

    /**
     * Uses the same fields, in the same order, as getMeetPassYiFu.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_ytgwf")
    Observable<BaseModel<MeetListModel>> getMeetPassWeiFu(@Field("project_id") int projectId,
                                                          @Field("page") int page,
                                                          @Field("lotoken") String lotoken);
}
