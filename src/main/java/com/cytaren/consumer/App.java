/*
 * Keeps a static reference to the Application and a live list of activities. Lifecycle callbacks
 * registered in onCreate add each activity when it is created and remove it when it is destroyed.
 * exitApp uses that list to finish every screen before killing the process. onCreate also
 * initialises the greenDAO database through GreenDaoHelper before any activity starts.
 */
package com.cytaren.consumer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cytaren.consumer.db.GreenDaoHelper;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /**
     * Set in onCreate; getInstance returns null until that has run.
     */
    private static App instance;

    /**
     * Every activity created and not yet destroyed, oldest first.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance is already non-null while the database is set up and when
        // any activity starts.
        instance = this;
        GreenDaoHelper.initDatabase(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes every live activity, then ends the process.
     */
    public void exitApp() {
        // Iterates over a copy, so a removal by onActivityDestroyed during the loop cannot disturb
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
