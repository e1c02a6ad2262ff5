/*
 * Pages the Meeting/huiyilie list, selected by an int type, through one form-encoded call.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.LiveListModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播列表
 */
public interface LiveListApi {
    /**
     * Here type comes first, before page and lotoken.
     */
    @FormUrlEncoded
    @POST("Meeting/huiyilie")
    Observable<BaseModel<LiveListModel>> getLiveList(@Field("type") int type, @Field("page") int page, @Field("lotoken") String lotoken);
}
