/*
 * Sends a phone number to Phonecode/send_code as one form-encoded POST.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoteCodeApi {
    /**
     * Only phone is sent, with no lotoken field.
     */
    @FormUrlEncoded
    @POST("Phonecode/send_code")
    Observable<BaseModel<EmptyModel>> getCode(@Field("phone")String phone);
}
