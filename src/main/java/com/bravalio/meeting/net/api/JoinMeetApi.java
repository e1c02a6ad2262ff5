/*
 * Exposes one POST to Meeting/start_huiyi whose body the caller builds in full.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 加入会议
 */

public interface JoinMeetApi {
    /**
     * The body is sent as built, and no fields are declared.
     */
    @POST("Meeting/start_huiyi")
    Observable<BaseModel<EmptyModel>> joinMeet(@Body RequestBody requestBody);
}
