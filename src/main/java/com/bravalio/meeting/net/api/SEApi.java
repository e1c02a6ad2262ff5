/*
 * Three paged, form-encoded searches that send a name filter with page and lotoken; one returns
 * VideoModel and the other two return PDFModel.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.net.model.VideoModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 筛选
 */
public interface SEApi {
    /**
     * name is sent as given, and a null name leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("Yclass/shai_shipin")
    Observable<BaseModel<VideoModel>> getScreenVideo(@Field("name") String name,
                                                     @Field("page") int page,
                                                     @Field("lotoken") String lotoken);

    /**
     * getScreenJx and getScreenTs share fields and result type, so only the path separates them.
     */
    @FormUrlEncoded
    @POST("Yclass/shai_jingxuan")
    Observable<BaseModel<PDFModel>> getScreenJx(@Field("name") String name,
                                                @Field("page") int page,
                                                @Field("lotoken") String lotoken);

    /**
     * Fields go in the order name, page, lotoken.
     */
    @FormUrlEncoded
    @POST("Yclass/shai")
    Observable<BaseModel<PDFModel>> getScreenTs(@Field("name") String name,
                                                @Field("page") int page,
                                                @Field("lotoken") String lotoken);
}
