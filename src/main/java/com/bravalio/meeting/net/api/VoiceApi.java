/*
 * Retrofit interface whose one call posts a paged, token-bearing form and returns the reply as an
 * RxJava Observable.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.VoiceModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VoiceApi {


    /**
     * Because the call is form-encoded, the int page is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("Yclass/yinpin")
    Observable<BaseModel<VoiceModel>> getVoice(@Field("page")  int page,
                                               @Field("lotoken") String lotoken);


}
