/*
 * Posts feedback as a form with mobile, text, img, an int type and lotoken, and expects only
 * EmptyModel back.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {

    /**
     * img is sent as a plain string field, not as a multipart file part.
     */
    @FormUrlEncoded
    @POST("User/fankui")
    Observable<BaseModel<EmptyModel>> putFeedback(
            @Field("mobile") String mobile,
            @Field("text") String text,
            @Field("img") String img,
            @Field("type") int type,
            @Field("lotoken") String token
    );

}
