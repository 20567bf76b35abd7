/*
 * A channel implements init, format support, load and show, and reports every outcome through the
 * send methods, each of which logs it and forwards it to the Listener. getActivity, resetBanner
 * and configBanner go to the process-wide AdAPIV2 activity and the one BannerManager area, so
 * every channel shares them.
 */
package com.games.gp.sdks.newad;

import android.app.Activity;

import com.games.gp.sdks.AdAPIV2;
import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushType;

/**
 * An ad channel of the mediation: the mediation sets its Listener, and every result of the channel
 * reaches it through the send calls.
 */
public abstract class BaseBid {

    public interface Listener {
        void onInitResult(boolean success);

        void onLoadResult(boolean success, int code, String msg, BiddingItem item);

        void onDisplay(BiddingItem item);

        void onClose(BiddingItem item);

        void onPlayResult(boolean success, String msg, BiddingItem item);
    }

    /**
     * Every send method calls this directly, so setListener must run before the channel sends
     * anything, init included.
     */
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public abstract void doInitSDK(String appId, String appKey, String ext);

    /**
     * Asked per format; the tests expect TTBid to serve all five once initialized.
     */
    public abstract boolean hasType(PushType type);

    public abstract void loadAd(BiddingItem item);

    public abstract void showAd(BiddingItem item);

    public void sendInitResult(boolean success) {
        Logger.i("init " + success);
        mListener.onInitResult(success);
    }

    public void sendLoadResult(boolean success, int code, String msg, BiddingItem item) {
        // Each send except init logs item.type, so the item must not be null.
        Logger.i("load " + item.type + " " + success + " " + code + " " + msg);
        mListener.onLoadResult(success, code, msg, item);
    }

    public void sendDisplayEvent(BiddingItem item) {
        Logger.i("display " + item.type);
        mListener.onDisplay(item);
    }

    public void sendCloseEvent(BiddingItem item) {
        Logger.i("close " + item.type);
        mListener.onClose(item);
    }

    public void sendPlayResult(boolean success, String msg, BiddingItem item) {
        Logger.i("play " + item.type + " " + success + " " + msg);
        mListener.onPlayResult(success, msg, item);
    }

    public Activity getActivity() {
        return AdAPIV2.getActivity();
    }

    /** Takes the banner now on screen off it, whichever channel showed it. */
    public void resetBanner(ChannelType type) {
        Logger.i("resetBanner for " + type);
        BannerManager.removeBanner();
    }

    /** Makes the banner area visible. */
    public void configBanner(BiddingItem item) {
        // The item is not read; the one shared area is shown whatever the item.
        BannerManager.showBanner();
    }
}
