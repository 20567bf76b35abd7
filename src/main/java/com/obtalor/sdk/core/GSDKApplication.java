package com.obtalor.sdk.core;

import android.app.Application;

/**
 * The SDK's base application: FakeApp reaches Application's own attachBaseContext and onCreate
 * through it.
 */
public class GSDKApplication extends Application {
}
