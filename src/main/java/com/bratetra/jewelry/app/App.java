/*
 * Application singleton that sets up Hawk storage, UIUtils and JPush. It also records each
 * activity created in the process through lifecycle callbacks: the list grows in onActivityCreated
 * and shrinks in onActivityDestroyed, so it holds the activities not yet destroyed. exit finishes
 * those activities. exitApp first wipes the stored login state, then restarts at the login screen
 * in a fresh task. instance and appComponent are static and set only in onCreate, so they are null
 * before it runs.
 */
package com.bratetra.jewelry.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bratetra.jewelry.dagger.component.AppComponent;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.UIUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: keeps the open activities so that a logout or a finished session can close
 * them all.
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // An empty anonymous AppComponent is enough because AppComponent declares no methods. It
        // is the dependency that the activity and fragment components are built with.
        appComponent = new AppComponent() {
        };
        // Hawk must be initialised before anything reads or deletes through it, including the
        // delete in exitApp.
        Hawk.init(this).build();
        UIUtils.initContext(this);
        JPushInterface.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added in creation order; these callbacks run on the main thread,
                // as exit does when called from the UI.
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
     * Closes every open screen.
     */
    public void exit() {
        // The loop walks a copy, so removals from the live list by onActivityDestroyed cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Ends the session (logout, or the server's status 100): forgets the token and the user, closes
     * every screen and opens the login screen.
     */
    public void exitApp() {
        SPUtils.getInstance("login_data").clear();
        // The static token in Http is cleared as well, because clearing the preferences alone
        // would leave the in-memory copy set.
        Http.token = null;
        Hawk.delete("user_id");
        exit();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK drops
        // what remains of the old task, so back cannot return to an earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
