/*
 * One form-encoded POST to Yclass/remen that sends only lotoken and decodes the reply as
 * BaseModel<ClazzMainModel>.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.ClazzMainModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClazzHomeApi {
    //云课堂首页（热门课程）
    @FormUrlEncoded
    @POST("Yclass/remen")
    Observable<BaseModel<ClazzMainModel>> homeDate(
            @Field("lotoken") String token
    );

}
