/*
 * getClazzInfo fetches one item by id and type as ClazzInfoModel. shoucang posts type, c_id and
 * j_id and returns EmptyModel. Both are form-encoded with lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.ClazzInfoModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * type, c_id and j_id are all plain ints, so call arguments must follow the declared order
 * exactly.
 */
public interface ClazzInfoApi {

    //视频详情
    @FormUrlEncoded
    @POST("Yclass/shipin_xq")
    Observable<BaseModel<ClazzInfoModel>> getClazzInfo(
            @Field("id") int id,
            @Field("type") int type,
            @Field("lotoken") String token
    );

    //收藏视频
    @FormUrlEncoded
    @POST("Yclass/shoucang")
    Observable<BaseModel<EmptyModel>> shoucang(
            @Field("type") int type,
            @Field("c_id") int c_id,
            @Field("j_id") int j_id,
            @Field("lotoken") String token
    );
}
