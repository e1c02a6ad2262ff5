package meeting.confcloud.cn.bizaudiosdk.webservice;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the vendor video SDK's APITools (not served by any registry here): the SDK
 * server's APIService on the video_api base URL.
 */
public class APITools {

    private static APIService apiService;

    public static synchronized APIService getApiService(Context context) {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(PropertiesTools.getStringValue("video_api"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return apiService;
    }
}
