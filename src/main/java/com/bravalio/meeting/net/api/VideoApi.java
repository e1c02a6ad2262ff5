/*
 * Pages Yclass/shipin through one form-encoded call and returns VideoModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.VideoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 视频课件
 */
public interface VideoApi {
    /**
     * Shares VideoModel with SEApi.getScreenVideo, and its fields are page then lotoken.
     */
    @FormUrlEncoded
    @POST("Yclass/shipin")
    Observable<BaseModel<VideoModel>> getVideo(@Field("page") int page, @Field("lotoken") String lotoken);
}
