/*
 * Two body-based POSTs and one form-encoded detail fetch keyed by meeting_id.
 */
package com.bravalio.meeting.net.api;

import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.MeetInfoModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeetZhiXingApi {
    /**
     * Posts to startMeeting, while daiBanMeet posts to startMeetings, one letter longer.
     */
    @POST("Meeting/startMeeting")
    Observable<BaseModel<EmptyModel>> creatMeet(@Body RequestBody requestBody);

    /**
     * meeting_id is an int, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("Meeting/getMeetingUnderwayDetail")
    Observable<BaseModel<MeetInfoModel>> getMeetInfo(@Field("meeting_id") int meetingId, @Field("lotoken") String lotoken);

    /**
     * The format of the body rests with the caller.
     */
    @POST("Meeting/startMeetings")
    Observable<BaseModel<EmptyModel>> daiBanMeet(@Body RequestBody requestBody);
}
