package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.zenreria.zdzq.call.ActivityTracker;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.Scanner;

import ads.AdSdkHelper;

/**
 * The application: opens the database, tracks the activities and starts the ad SDK once.
 */
public class App extends Application {
    /**
     * Set in onCreate, so getContext throws if called before the application is created.
     */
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
        // LitePal must be initialized before seedDatabase asks it for the database.
        LitePal.initialize(this);
        seedDatabase();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AdSdkHelper.init(null);
    }

    /**
     * A fresh install gets the bundled rows of assets/data.sql, so its lists are not empty.
     */
    private void seedDatabase() {
        SQLiteDatabase db = LitePal.getDatabase();
        // Any row in Images counts as seeded, so the script runs only while that table is empty.
        if (DatabaseUtils.queryNumEntries(db, "Images") > 0) return;
        // A statement ends at a semicolon followed by a line break; a semicolon inside a line
        // stays part of its statement.
        try (Scanner sql = new Scanner(getAssets().open("data.sql"), "UTF-8").useDelimiter(";\\s*\\n")) {
            while (sql.hasNext()) db.execSQL(sql.next());
        } catch (IOException e) {
            // Without the script start-up stops, rather than going on with empty lists.
            throw new IllegalStateException("Cannot read assets/data.sql", e);
        }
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
