/*
 * getJiangZhe and searchJiangZhe both decode into ChooseJiangZheModel, the second also sending
 * j_name. checkJz posts a jiangzhe string with a project_id and expects only EmptyModel. All three
 * send lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.ChooseJiangZheModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * jiangzhe is sent as one string field, so any structured data must be encoded into it by the
 * caller.
 */
public interface ChooseJiangZheApi {

    //选讲者信息
    @FormUrlEncoded
    @POST("Recode/get_jiangzhe")
    Observable<BaseModel<ChooseJiangZheModel>> getJiangZhe(
            @Field("lotoken") String token
    );

    //模糊查询
    @FormUrlEncoded
    @POST("Recode/mohu_jiangzhe")
    Observable<BaseModel<ChooseJiangZheModel>> searchJiangZhe(
         @Field("j_name") String j_name,
         @Field("lotoken") String token
    );

    //提交讲者信息
    @FormUrlEncoded
    @POST("Recode/jiangzheCheck")
    Observable<BaseModel<EmptyModel>> checkJz(
            @Field("jiangzhe") String jiangzhe,
            @Field("project_id") int project_id,
            @Field("lotoken") String token
    );
}
