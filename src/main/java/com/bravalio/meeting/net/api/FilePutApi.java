/*
 * Retrofit endpoints that upload a caller-built request body or post two form fields; each call
 * yields an Observable that sends its POST when subscribed.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FilePutApi {
    /**
     * The body goes out exactly as given, so the caller sets its content type.
     */
    @POST("Login/upload")
    Observable<BaseModel<FileModel>> loginUpLoad(@Body RequestBody file);

    @FormUrlEncoded
    @POST("Login/xfyun")
    Observable<BaseModel<EmptyModel>> faceDuiBi(@Field("first") String first, @Field("second") String second);

    //上传文件
    @POST("Meeting/upload")
    Observable<BaseModel<FileModel>> fileUpload(@Body RequestBody file);
}
