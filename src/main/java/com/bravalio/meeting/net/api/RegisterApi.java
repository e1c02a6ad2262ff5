/*
 * Registration calls: a position lookup by int id, a region list, and two form-encoded
 * registrations, one sending twelve fields and the other seven, both answered with RegisterCModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.model.PositionModel;
import com.bravalio.meeting.net.model.RegisterCModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterApi {
    //获取职位
    @FormUrlEncoded
    @POST("Login/postion")
    Observable<BaseModel<PositionModel>> getPosition(@Field("id")int id);

    //获取城市列表
    @POST("Login/region")
    Observable<BaseModel<CityModel>> getCity();

    //注册个人用户
    @FormUrlEncoded
    @POST("Login/grregister")
    Observable<BaseModel<RegisterCModel>> registerP(@Field("openid")String openid,
                                                    @Field("img")String img,
                                                    @Field("nickname")String nickname,
                                                    @Field("jobcard")String jobcard,
                                                    @Field("username")String name,
                                                    @Field("keshi")String keshi,
                                                    @Field("position")String position,
                                                    @Field("company")String company,
                                                    @Field("city")String city,
                                                    @Field("phone")String phone,
                                                    @Field("password")String password,
                                                    @Field("code")String code);
    //注册企业用户
    @FormUrlEncoded
    @POST("Login/qyregister")
    Observable<BaseModel<RegisterCModel>> registerC(@Field("name")String name,
                                                    @Field("mobile")String mobile,
                                                    @Field("city")String city,
                                                    @Field("duties")String duties,
                                                    @Field("code")String code,
                                                    @Field("password")String password,
                                                    @Field("c_id")int c_id);
}
