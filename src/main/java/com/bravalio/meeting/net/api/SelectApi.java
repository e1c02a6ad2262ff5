/*
 * Sends a lotoken to Index/mokuai in one form-encoded call and returns SelectModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.SelectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SelectApi {
    /**
     * lotoken is the only field.
     */
    @FormUrlEncoded
    @POST("Index/mokuai")
    Observable<BaseModel<SelectModel>> getSelectInfo(@Field("lotoken") String lotoken);
}
