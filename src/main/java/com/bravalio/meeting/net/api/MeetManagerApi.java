/*
 * Four POSTs: two form-encoded ones with fixed field lists, and two that send a caller-built
 * RequestBody unchanged.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeetManagerApi {
    /**
     * Nine fields go out in parameter order; type is the only int, and any null String among them
     * is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("Meeting/webinarLogin")
    Observable<BaseModel<EmptyModel>> xiugaiMeet(@Field("name")String name,
                                                 @Field("hostkey")String hostkey,
                                                 @Field("datetime")String datetime,
                                                 @Field("duration")String duration,
                                                 @Field("type")int type,
                                                 @Field("login_name")String loginName,
                                                 @Field("conf_id")String confId,
                                                 @Field("streamurl")String streamurl,
                                                 @Field("lotoken")String token
    );

    /**
     * Sends webinar_id and login_name, the latter shared with xiugaiMeet, plus lotoken.
     */
    @FormUrlEncoded
    @POST("Meeting/webinarDel")
    Observable<BaseModel<EmptyModel>> quxiaoMeet(@Field("webinar_id")String webinarId,
                                                 @Field("login_name")String loginName,
                                                 @Field("lotoken")String token
    );

    /**
     * Its contents are whatever the caller put in the RequestBody.
     */
    @POST("Meeting/end_huiyi")
    Observable<BaseModel<EmptyModel>> jieshuMeet(@Body RequestBody body);

    //更换会议图片
    @POST("Meeting/upbanner")
    Observable<BaseModel<EmptyModel>> upbanner(@Body RequestBody body);
}
