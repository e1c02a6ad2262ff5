/*
 * One paged form-encoded POST to Yclass/online that sends page and lotoken; the reply decodes as
 * BaseModel<VideoModel>, the same type ClazzSCApi returns.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.VideoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DianBoApi {
    //云课堂点播
    @FormUrlEncoded
    @POST("Yclass/online")
    Observable<BaseModel<VideoModel>> getDianBo(
            @Field("page") int page,
            @Field("lotoken") String token
    );

}
