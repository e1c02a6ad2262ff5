/*
 * Two form-encoded calls that share lotoken: a paged message list and a single fetch from
 * Message/Messagecount.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MainMeetModel;
import com.bravalio.meeting.net.model.MessageModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 消息
 */
public interface MessageApi {
    @FormUrlEncoded
    @POST("Message/index")
    Observable<BaseModel<MessageModel>> getMessageList(@Field("page") int page, @Field("lotoken") String lotoken);

    /**
     * This call returns MainMeetModel rather than a message model, and it takes no page.
     */
    @FormUrlEncoded
    @POST("Message/Messagecount")
    Observable<BaseModel<MainMeetModel>> getMessage(@Field("lotoken") String lotoken);
}
