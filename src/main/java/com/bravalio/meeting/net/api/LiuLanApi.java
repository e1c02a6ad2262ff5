/*
 * Fetches a page of records for a lotoken, filtered by an int type, through one form-encoded call.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.LiuLanModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 浏览记录
 */
public interface LiuLanApi {
    /**
     * type is sent as decimal text, like page.
     */
    @FormUrlEncoded
    @POST("Yclass/my_liulan")
    Observable<BaseModel<LiuLanModel>> getLiuLan(@Field("page") int page, @Field("lotoken") String lotoken, @Field("type") int type);
}
