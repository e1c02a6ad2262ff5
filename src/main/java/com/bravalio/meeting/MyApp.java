package com.bravalio.meeting;

import android.app.Application;

/**
 * The application. Code without a Context of its own (BaseObserver, SetActivity's push switch) uses getInstance().
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
