/*
 * Pages the Yclass/pdf list for a lotoken through one form-encoded call.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.PDFModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * PDF列表
 */
public interface PDFApi {
    /**
     * Returns the same PDFModel as PDFclazzApi and two of the SEApi searches.
     */
    @FormUrlEncoded
    @POST("Yclass/pdf")
    Observable<BaseModel<PDFModel>> getPDF(@Field("page") int page, @Field("lotoken") String lotoken);
}
