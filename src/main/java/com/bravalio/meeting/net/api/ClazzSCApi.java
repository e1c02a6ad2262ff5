/*
 * One paged form-encoded POST to Yclass/my_shoucang. It sends page, type and lotoken, and the
 * reply is decoded as BaseModel<VideoModel>.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.VideoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClazzSCApi {
    //云课堂   我的收藏
    @FormUrlEncoded
    @POST("Yclass/my_shoucang")
    Observable<BaseModel<VideoModel>> getSc(
            @Field("page") int page,
            @Field("type") int type,
            @Field("lotoken") String token
    );

}
