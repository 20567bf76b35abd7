/* Stand-in for the ad SDK, which no registry serves: only what TTBid and its activities call. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A feed ad, shown as one plain view. */
public class TTFeedAd {

    private final Context mContext;

    TTFeedAd(Context context) {
        mContext = context;
    }

    public View getAdView() {
        View view = new View(mContext);
        view.setBackgroundColor(Color.rgb(0, 160, 80));
        return view;
    }
}
