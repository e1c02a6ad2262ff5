/*
 * Two paged, form-encoded calls with identical fields and the same PDFModel result, differing only
 * in path.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.PDFModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * PDF课程
 */

public interface PDFclazzApi {

    /**
     * Sends page and lotoken, in that order.
     */
    @FormUrlEncoded
    @POST("Yclass/xueshu")
    Observable<BaseModel<PDFModel>> getTs(@Field("page") int page, @Field("lotoken") String lotoken);

    /**
     * Has the same shape as getTs, so only the path tells the two apart.
     */
    @FormUrlEncoded
    @POST("Yclass/jx_tuijian")
    Observable<BaseModel<PDFModel>> getJx(@Field("page") int page, @Field("lotoken") String lotoken);
}
