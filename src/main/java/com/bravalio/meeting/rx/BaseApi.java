/*
 * Builds one shared Retrofit on the first getRetrofit call and returns that instance afterwards,
 * using an OkHttpClient with fixed timeouts, a Gson converter for bodies and an RxJava 2 call
 * adapter.
 */
package com.bravalio.meeting.rx;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used by every presenter. Paths in net/api are relative, so the base URL ends with "/".
 */
public class BaseApi {

    private static final String BASE_URL = "http://app.sample.example/api/";

    private static Retrofit retrofit;

    /**
     * synchronized makes the null check and creation atomic, so concurrent first calls cannot
     * build two clients.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            // Gson uses default settings, so model field names must equal the JSON keys exactly.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
