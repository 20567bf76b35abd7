/*
 * Registers the activity lifecycle callbacks held by RealNameSDKManager in onCreate, after the
 * parent's setup. The static hooks let another Application class run the same steps, and
 * attachBaseContextInit currently does nothing.
 */
package com.bz.simplesdk.realname;

import android.app.Application;
import android.content.Context;

import com.game.realname.sdk.RealNameSDKManager;
import com.obtalor.sdk.core.GSDKApplication;

public class FakeApp extends GSDKApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        attachBaseContextInit(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateInit(this);
    }

    public static void attachBaseContextInit(Context base) {

    }

    public static void onCreateInit(Application application) {
        application.registerActivityLifecycleCallbacks(RealNameSDKManager.activityLifecycleCallbacks);
    }
}
