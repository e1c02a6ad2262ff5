/*
 * Pages Index/getproject through one form-encoded call and returns ProjectModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.ProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PutMeetListApi {
    /**
     * The token parameter is still sent under the field name lotoken.
     */
    @FormUrlEncoded
    @POST("Index/getproject")
    Observable<BaseModel<ProjectModel>> getProject(@Field("page") int page, @Field("lotoken") String token);
}
