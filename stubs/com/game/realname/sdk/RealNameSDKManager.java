/* Stand-in for the real-name (identity) SDK, a sign-in service that cannot be had here: it only logs
 * each activity lifecycle call. */
package com.game.realname.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class RealNameSDKManager {

    private static void log(String call, Activity activity) {
        Log.i("RealNameSDK", call + " " + activity.getClass().getName());
    }

    public static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            log("onActivityCreated", activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            log("onActivityStarted", activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            log("onActivityResumed", activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            log("onActivityPaused", activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            log("onActivityStopped", activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            log("onActivitySaveInstanceState", activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            log("onActivityDestroyed", activity);
        }
    };
}
