/*
 * Fetches a single Yclass/jiangshi_xq entry by int id through one form-encoded call.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MingYiInfoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 名医信息
 */

public interface MingYiInfoApi {
    /**
     * Unlike the list calls, no page is sent; id and lotoken are the only fields.
     */
    @FormUrlEncoded
    @POST("Yclass/jiangshi_xq")
    Observable<BaseModel<MingYiInfoModel>> getMingYiInfo(@Field("id") int id, @Field("lotoken") String lotoken);
}
