/*
 * Two form-encoded calls: one sends only lotoken to User/gengxin for an UpDateModel, and the other
 * sends mobile and lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.UpDateModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 检查更新
 */
public interface UpDateAppApi {
    @FormUrlEncoded
    @POST("User/gengxin")
    Observable<BaseModel<UpDateModel>> upDateApp(@Field("lotoken") String lotoken);

    /**
     * The phone parameter is sent as mobile, and the path is written with a lowercase user.
     */
    @FormUrlEncoded
    @POST("user/cancellation2")
    Observable<BaseModel<EmptyModel>> zhuXiao(@Field("mobile") String phone, @Field("lotoken") String token);
}
