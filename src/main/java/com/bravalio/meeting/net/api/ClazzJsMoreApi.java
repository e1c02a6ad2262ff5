/*
 * One paged form-encoded POST to Yclass/shai_jiangshi that sends page, name and lotoken and
 * decodes MingYiModel; a null name is left out of the form.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.MingYiModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClazzJsMoreApi {
    //云课堂   讲师
    @FormUrlEncoded
    @POST("Yclass/shai_jiangshi")
    Observable<BaseModel<MingYiModel>> getScreenJs(
            @Field("page") int page,
            @Field("name") String name,
            @Field("lotoken") String token
    );

}
