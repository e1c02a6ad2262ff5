/*
 * Two form-encoded calls that each send just a lotoken, to Index/hy_biaoji and Index/ba_biaoji,
 * and return separate models.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BaBiaoJiModel;
import com.bravalio.meeting.net.model.HyBiaoJiModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页
 */
public interface MeetMainApi {
    //获取会议关注
    @FormUrlEncoded
    @POST("Index/hy_biaoji")
    Observable<BaseModel<HyBiaoJiModel>> getHyBiaoJi(@Field("lotoken") String lotoken);

    /**
     * Matches getHyBiaoJi except for its path and model type.
     */
    @FormUrlEncoded
    @POST("Index/ba_biaoji")
    Observable<BaseModel<BaBiaoJiModel>> getBaBiaoJi(@Field("lotoken") String lotoken);
}
