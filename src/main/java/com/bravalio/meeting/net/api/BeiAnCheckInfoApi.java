/*
 * Three detail lookups send the same recode_id and lotoken fields and all decode into
 * BeiAnInfoModel, differing only in path. getMoneyJz adds jiang_id and returns JiangZheMoneyModel.
 * All four are form-encoded POSTs.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.JiangZheMoneyModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A request is sent only when the returned Observable is subscribed; calling the method alone
 * sends nothing.
 */
public interface BeiAnCheckInfoApi {

    //待审核详情
    @FormUrlEncoded
    @POST("Recode/getRecodelist_dshxq")
    Observable<BaseModel<BeiAnInfoModel>> getDaiShenHeInfo(
            @Field("recode_id") int recode_id,
            @Field("lotoken") String lotoken
    );
    //变更详情
    @FormUrlEncoded
    @POST("Recode/getUpdateDetail")
    Observable<BaseModel<BeiAnInfoModel>> getBianGengInfo(
            @Field("recode_id") int recode_id,
            @Field("lotoken") String lotoken
    );
    //取消备案详情
    @FormUrlEncoded
    @POST("Recode/getUpdateDetail_qx")
    Observable<BaseModel<BeiAnInfoModel>> getQuXiaoInfo(
            @Field("recode_id") int recode_id,
            @Field("lotoken") String lotoken
    );

    //获取会议费用
    @FormUrlEncoded
    @POST("Recode/getMoney_jz")
    Observable<BaseModel<JiangZheMoneyModel>> getMoneyJz(
            @Field("jiang_id") int jiang_id,
            @Field("recode_id") int recode_id,
            @Field("lotoken") String lotoken
    );
}
