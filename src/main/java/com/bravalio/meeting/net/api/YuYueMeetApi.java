/*
 * Declares two form-encoded Retrofit POST calls against the Meeting endpoints. Each returns an
 * RxJava Observable of a BaseModel wrapper, and the booking call carries every meeting detail as a
 * separate text field.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.QuDaoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both calls send the token as the lotoken form field rather than in a header.
 */
public interface YuYueMeetApi {

    /**预约视频会议**/
    @FormUrlEncoded
    @POST("Meeting/create_channel")
    Observable<BaseModel<EmptyModel>> yuyueMeet(@Field("name") String name,
                                                @Field("hostkey") String hostkey,
                                                @Field("datetime") String datetime,
                                                @Field("duration") String duration,
                                                @Field("type") int type,
                                                @Field("login_name") String login_name,
                                                @Field("lotoken") String token);

    /**
     * Takes only the token, and the reply is parsed into QuDaoModel.
     */
    @FormUrlEncoded
    @POST("Meeting/loginname")
    Observable<BaseModel<QuDaoModel>> getYuYueNum(@Field("lotoken") String token);

}
