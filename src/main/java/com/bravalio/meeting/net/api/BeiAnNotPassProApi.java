/*
 * getNotPassPro pages projects as MeetProjectModel. getDaiShenHe and getBeiBoHui take identical
 * fields and both decode into BeiAntListModel. All are form-encoded POSTs with lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BeiAnNotPassProApi {

    //备案未通过   列表
    @FormUrlEncoded
    @POST("Recode/getRecodelist_wtg")
    Observable<BaseModel<MeetProjectModel>> getNotPassPro(
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

    //未通过列表  待审核
    @FormUrlEncoded
    @POST("Recode/getRecodelist_dsh")
    Observable<BaseModel<BeiAntListModel>> getDaiShenHe(
            @Field("project_id") int projectId,
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

    //   未审核列表  被驳回
    @FormUrlEncoded
    @POST("Recode/getRecodelist_bh")
    Observable<BaseModel<BeiAntListModel>> getBeiBoHui(
            @Field("project_id") int projectId,
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

}
