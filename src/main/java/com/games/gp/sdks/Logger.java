/*
 * Writes info messages to the Android log, all under one fixed tag.
 */
package com.games.gp.sdks;

import android.util.Log;

public class Logger {

    private static final String TAG = "GSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
