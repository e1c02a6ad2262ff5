/*
 * Two form-encoded logins, each sending an identifier with a password and returning a different
 * model type.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.LoginCompanyModel;
import com.bravalio.meeting.net.model.LoginPersonageModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * loginCompany sends its identifier as the zhang field to Login/register, while loginPersonage
 * sends username to Login/userLogin.
 */
public interface LoginApi {
    //企业登录
    @FormUrlEncoded
    @POST("Login/register")
    Observable<BaseModel<LoginCompanyModel>> loginCompany(@Field("zhang")String zhang,
                                                          @Field("password")String password);
    //个人登录
    @FormUrlEncoded
    @POST("Login/userLogin")
    Observable<BaseModel<LoginPersonageModel>> loginPersonage(@Field("username")String username,
                                                              @Field("password")String password);
}
