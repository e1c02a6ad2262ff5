/*
 * getDaiShenHePro pages projects as MeetProjectModel, and getDaiShenHeList pages the items of one
 * project_id as MeetListModel. Both are form-encoded POSTs under Meeting/ with lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Unlike the Recode record lists, the per-project list here decodes into MeetListModel, not
 * BeiAntListModel.
 */
public interface DaiShenHeApi {

    //管理审核   待审核项目
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_dsh")
    Observable<BaseModel<MeetProjectModel>> getDaiShenHePro(
            @Field("page") int page,
            @Field("lotoken") String token
    );
    //管理审核   待审核列表
    @FormUrlEncoded
    @POST("Meeting/getMeetinglist_dshenh")
    Observable<BaseModel<MeetListModel>> getDaiShenHeList(
            @Field("project_id") int project_id,
            @Field("page") int page,
            @Field("lotoken") String token
    );

}
