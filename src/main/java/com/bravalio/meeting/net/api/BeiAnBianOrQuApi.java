/*
 * Paged Retrofit calls: getBianAndQu lists projects as MeetProjectModel, while getBianList and
 * getQuList list records within a project as BeiAntListModel. Each is a form-encoded POST that
 * carries the token as lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two record lists take project_id then page; both are ints, so swapped arguments still
 * compile.
 */
public interface BeiAnBianOrQuApi {

    //备案变更或取消列表  列表
    @FormUrlEncoded
    @POST("Recode/getRecodelist_borq")
    Observable<BaseModel<MeetProjectModel>> getBianAndQu(
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

    //变更列表
    @FormUrlEncoded
    @POST("Recode/getRecodelist_biangeng")
    Observable<BaseModel<BeiAntListModel>> getBianList(
            @Field("project_id") int project_id,
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );

    //取消备案列表
    @FormUrlEncoded
    @POST("Recode/getRecodelist_quxiao")
    Observable<BaseModel<BeiAntListModel>> getQuList(
            @Field("project_id") int project_id,
            @Field("page") int page,
            @Field("lotoken") String lotoken
    );
}
