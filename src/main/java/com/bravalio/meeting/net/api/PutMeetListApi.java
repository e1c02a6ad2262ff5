package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.ProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PutMeetListApi {
    /**
     * The int parameter is named id but sent as the page field.
     */
    @FormUrlEncoded
    @POST("Index/getproject")
    Observable<BaseModel<ProjectModel>> getProject(@Field("page") int id, @Field("lotoken") String token);
}
