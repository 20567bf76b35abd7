/* Stand-in for the ad SDK, which no registry serves: only what TTBid and its activities call. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Loads ads at once, on the calling thread: a slot with an empty code id gets onError, any other
 * one ad made for it, or an empty list while noFill is set.
 */
public class TTAdNative {

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public static boolean noFill;

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadInteractionExpressAd(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (hasCode(slot, listener)) {
            listener.onNativeExpressAdLoad(fill(new TTNativeExpressAd(mContext, slot)));
        }
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (hasCode(slot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        }
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (hasCode(slot, listener)) {
            listener.onSplashAdLoad(new TTSplashAd(mContext));
        }
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (hasCode(slot, listener)) {
            listener.onFeedAdLoad(fill(new TTFeedAd(mContext)));
        }
    }

    private static <T> List<T> fill(T ad) {
        return noFill ? Collections.<T>emptyList() : Collections.singletonList(ad);
    }

    private static boolean hasCode(AdSlot slot, ErrorListener listener) {
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            listener.onError(-1, "empty code id");
            return false;
        }
        return true;
    }
}
