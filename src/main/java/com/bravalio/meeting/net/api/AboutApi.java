/*
 * Retrofit interface with one form-encoded POST to User/about. It sends the login token as lotoken
 * and decodes the reply as BaseModel<AboutModel>.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.AboutModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AboutApi {

    @FormUrlEncoded
    @POST("User/about")
    Observable<BaseModel<AboutModel>> myAbout(
            @Field("lotoken") String token
    );
}
