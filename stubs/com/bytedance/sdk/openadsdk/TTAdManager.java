/* Stand-in for the ad SDK, which no registry serves: only what TTBid and its activities call. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
