/*
 * getBillList pages BillModel entries, and getBillInfo fetches one BillInfoModel by id. Both are
 * form-encoded POSTs under User/ that carry lotoken.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.BillInfoModel;
import com.bravalio.meeting.net.model.BillModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each subscription to a returned Observable sends its own request.
 */
public interface BillApi {

    //发票列表
    @FormUrlEncoded
    @POST("User/getfp")
    Observable<BaseModel<BillModel>> getBillList(
           @Field("page") int page,
           @Field("lotoken") String token
    );

    //发票详情
    @FormUrlEncoded
    @POST("User/getfpxq")
    Observable<BaseModel<BillInfoModel>> getBillInfo(
            @Field("id") int id,
            @Field("lotoken") String token
    );
}
