/*
 * Sends only a lotoken to User/address in one form-encoded call and returns a MailModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MailModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的邮件
 */
public interface MailApi {
    /**
     * No paging field is sent.
     */
    @FormUrlEncoded
    @POST("User/address")
    Observable<BaseModel<MailModel>> getMail(@Field("lotoken") String lotoken);
}
