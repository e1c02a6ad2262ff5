/*
 * Sends a number, a code and a lotoken to User/Updatemobile as one form-encoded POST.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 修改手机号
 */
public interface SetPhoneApi {
    /**
     * The phone parameter goes out under the field name mobile.
     */
    @FormUrlEncoded
    @POST("User/Updatemobile")
    Observable<BaseModel<EmptyModel>> upDatePhone(@Field("mobile") String phone,
                                                  @Field("code") String code,
                                                  @Field("lotoken") String lotoken);
}
