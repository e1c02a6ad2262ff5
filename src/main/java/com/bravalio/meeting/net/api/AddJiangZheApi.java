/*
 * Two Retrofit form-encoded POSTs. getCity loads region data as CityModel; addJiangZhe submits
 * four text fields and returns AddJiangZheModel. Both send the login token as lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.AddJiangZheModel;
import com.bravalio.meeting.net.model.CityModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddJiangZheApi {

    //获取地区数据
    @FormUrlEncoded
    @POST("Login/region")
    Observable<BaseModel<CityModel>> getCity(
          @Field("lotoken") String token
    );
    //新增讲者
    @FormUrlEncoded
    @POST("Recode/add_jiangzhe")
    Observable<BaseModel<AddJiangZheModel>> addJiangZhe(
            @Field("sheng") String sheng,
            @Field("job") String job,
            @Field("position") String position,
            @Field("j_name") String jName,
            @Field("lotoken") String token
    );
}
