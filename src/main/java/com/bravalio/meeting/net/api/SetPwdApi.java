/*
 * Sends an old password, a new password and a token as one form-encoded POST.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SetPwdApi {
    /**
     * oldpwd is sent as password and newpwd as newpassword, so swapping the arguments swaps their
     * roles.
     */
    @FormUrlEncoded
    @POST("User/Updatepassword")
    Observable<BaseModel<EmptyModel>> changedPed(@Field("password") String oldpwd,
                                                 @Field("newpassword") String newpwd,
                                                 @Field("lotoken") String token);
}
