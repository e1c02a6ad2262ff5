/*
 * Sends phone, code and password together as one form-encoded POST to the Login/fpwd path.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.ForgetPwdModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 忘记密码
 */
public interface ForgetPwdApi {
    /**
     * Retrofit leaves out any of the three fields whose value is null.
     */
    @FormUrlEncoded
    @POST("Login/fpwd")
    Observable<BaseModel<ForgetPwdModel>> forgetPwd(@Field("phone")String phone,
                                                    @Field("code")String code,
                                                    @Field("password")String password);
}
