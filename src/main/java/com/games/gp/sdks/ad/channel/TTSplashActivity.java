/*
 * readItem rebuilds the request from the intent extras and is shared with TTNativeExpressActivity.
 * onCreate goes full screen, takes the splash cached under the item's unit, attaches a listener
 * and shows the splash view. A show reports display and then a successful play, a skip or
 * time-over reports close and finishes, and a click is only logged.
 */
package com.games.gp.sdks.ad.channel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.games.gp.sdks.Logger;
import com.games.gp.sdks.newad.BiddingItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the splash ad that TTBid cached for the item's ad unit, full screen, and reports it through
 * TTBid.
 */
public class TTSplashActivity extends Activity {

    /**
     * Set in onCreate before the listener is attached, since every callback and close report with
     * it.
     */
    private BiddingItem mItem;

    /** The "ad_item" extra with its revert restored from the "revert" extra. */
    static BiddingItem readItem(Activity activity) {
        BiddingItem item = (BiddingItem) activity.getIntent().getSerializableExtra("ad_item");
        try {
            // A revert extra that is not valid JSON is only logged, leaving the item's revert as
            // it was deserialized.
            item.revert = new JSONObject(activity.getIntent().getStringExtra("revert"));
        } catch (JSONException e) {
            Logger.i("revert unreadable: " + e.getMessage());
        }
        return item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mItem = readItem(this);
        // The load must already have cached a splash under this unit.
        TTSplashAd ad = (TTSplashAd) Redis.getKey(mItem.appUnit);
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.i("splash clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                TTBid.getInstance().sendDisplayEvent(mItem);
                TTBid.getInstance().sendPlayResult(true, "", mItem);
            }

            @Override
            public void onAdSkip() {
                close();
            }

            @Override
            public void onAdTimeOver() {
                close();
            }
        });
        setContentView(ad.getSplashView());
    }

    private void close() {
        TTBid.getInstance().sendCloseEvent(mItem);
        finish();
    }
}
