package com.games.gp.sdks.ad.channel;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.games.gp.sdks.newad.BiddingItem;

/**
 * Shows the feed ad that TTBid cached for the item's ad unit and reports it through TTBid.
 */
public class TTNativeExpressActivity extends Activity {

    /** The item whose ad is shown; null when nothing was cached. */
    private BiddingItem mShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BiddingItem item = TTSplashActivity.readItem(this);
        TTFeedAd ad = (TTFeedAd) Redis.getKey(item.appUnit);
        if (ad == null) {
            TTBid.getInstance().sendPlayResult(false, "cache error", item);
            finish();
            return;
        }
        setContentView(ad.getAdView());
        mShown = item;
        TTBid.getInstance().sendDisplayEvent(item);
        TTBid.getInstance().sendPlayResult(true, "", item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShown != null) {
            TTBid.getInstance().sendCloseEvent(mShown);
        }
    }
}
