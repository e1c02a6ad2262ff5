/*
 * Pages the Yclass/jiangshi list for a lotoken through one form-encoded call.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MingYiModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 名医
 */

public interface MingYiApi {
    /**
     * page is sent as decimal text, and each subscription resends the request.
     */
    @FormUrlEncoded
    @POST("Yclass/jiangshi")
    Observable<BaseModel<MingYiModel>> getMingYi(@Field("page") int page, @Field("lotoken") String lotoken);
}
