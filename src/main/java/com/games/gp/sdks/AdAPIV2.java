package com.games.gp.sdks;

import android.app.Activity;

/**
 * Holds the game's current activity, which the ad channels show their ads on.
 */
public class AdAPIV2 {

    private static Activity mActivity;

    public static void setActivity(Activity activity) {
        mActivity = activity;
    }

    public static Activity getActivity() {
        return mActivity;
    }
}
