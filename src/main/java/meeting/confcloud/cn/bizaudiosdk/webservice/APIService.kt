/*
 * Declares the Retrofit endpoints the SDK uses for authentication, meeting status and
 * remaining-time queries, login info lookup and webinar checks. Every call is a form-encoded POST,
 * and each @Field name, not the Kotlin parameter name, becomes the form key. No request is sent
 * until a caller subscribes to the returned stream. Paths are relative, so they resolve against
 * the base URL of the Retrofit instance that builds this interface.
 */
package meeting.confcloud.cn.bizaudiosdk.webservice

import io.reactivex.Observable

import meeting.confcloud.cn.bizaudiosdk.bean.CheckMuduBindingEntity
import meeting.confcloud.cn.bizaudiosdk.bean.GsonBeanAuthResult
import meeting.confcloud.cn.bizaudiosdk.bean.WebinarBean
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.MeetingStatusEntity

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIService {
//注解返回的数据 是 Observable<T> 而不是 Call<T>
    @POST("api/sdk/auth")
    @FormUrlEncoded
    fun auth(@Field("channelId") channelId: String, @Field("token") token: String, @Field("sdkVersion") sdkVersion: String, @Field("equipmentInfo") equipmentInfo: String): Observable<GsonBeanAuthResult>

    @POST("appapi/checkConfTimeForSdk")
    @FormUrlEncoded
    fun checkConfTimeForSdk(@Field("meetingNumber") meetingNumber: String, @Field("token") token: String, @Field("timeStamp") siteSign: Long): Observable<MeetingStatusEntity>

    @POST("appapi/getConfInfoBymeetingNumber")
    @FormUrlEncoded
    fun getConfInfoBymeetingNumber(@Field("meetingNumber") meetingNumber: String, @Field("hostId") hostId: String, @Field("token") token: String, @Field("timeStamp") siteSign: Long): Observable<MeetingStatusEntity>

    @POST("appapi/getConfRemaindTime")
    @FormUrlEncoded
    fun getConfRemaindTime(@Field("meetingNumber") meetingNumber: String, @Field("isStart") isHost: String): Observable<ConfRemainedTimeEntity>

    @POST("appapi/getSdkLoginInfoByUserId")
    @FormUrlEncoded
    fun getSdkLoginInfoByUserId(@Field("userId") userId: String, @Field("loginName") loginName: String, @Field("channelId") channelId: String, @Field("userName") userName: String,
                                @Field("token") token: String, @Field("siteSign") siteSign: String, @Field("timeStamp") timeStamp: Long): Observable<ConfRemainedTimeEntity>

    @POST("appapi/webinarApi/checkMudubinding")
    @FormUrlEncoded
    fun checkMudubinding(@Field("webinarNo") webinarNo: String, @Field("timeStamp") timeStamp: String, @Field("token") token: String): Observable<CheckMuduBindingEntity>

    @POST("appapi/getConfRemaindTimeBf")
    @FormUrlEncoded
    fun getConfRemaindTimeBf(@Field("meetingNumber") meetingNumber: String): Observable<ConfRemainedTimeEntity>

    @POST("appapi/webinarApi/getWebinarTuiliu")
    @FormUrlEncoded
    fun getWebinarTuiliu(@Field("webinarNo") webinarNo: String, @Field("timeStamp") timeStamp: String, @Field("token") token: String): Observable<WebinarBean>

}
