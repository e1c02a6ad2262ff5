/*
 * Fetches one page of the User/wenjians list for a lotoken through a single form-encoded call.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.HistoryFileModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 历史文件
 */
public interface HistoryFileApi {

    /**
     * Each subscription sends a fresh request.
     */
    @FormUrlEncoded
    @POST("User/wenjians")
    Observable<BaseModel<HistoryFileModel>> getFileList(@Field("page") int page, @Field("lotoken") String lotoken);
}
