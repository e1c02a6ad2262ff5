/*
 * Two form-encoded calls share the lotoken field: one pages through a list, and the other deletes
 * one entry by id.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.GuanLiModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 管理
 */

public interface GuanLiApi {

    /**
     * page is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("User/jiangzhe")
    Observable<BaseModel<GuanLiModel>> getJzList(@Field("page") int page, @Field("lotoken") String lotoken);

    /**
     * The id travels as a String, unlike page, which is an int.
     */
    @FormUrlEncoded
    @POST("User/jiangzhe_del")
    Observable<BaseModel<EmptyModel>> delJz(@Field("id") String id, @Field("lotoken") String lotoken);
}
