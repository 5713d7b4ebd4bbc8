package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.zenreria.zdzq.call.ActivityTracker;

import org.litepal.LitePal;

import ads.AdSdkHelper;

/**
 * The application: opens the database, tracks the activities and starts the ad SDK once.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AdSdkHelper.init(null);
    }

    /**
     * Saved pictures go under the app's own pictures folder, which needs no storage permission.
     */
    public String getSavePath() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public void finishAllActivities() {
        ActivityTracker.finishAll();
    }
}
