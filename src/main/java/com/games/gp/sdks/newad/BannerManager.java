package com.games.gp.sdks.newad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.games.gp.sdks.AdAPIV2;

import java.util.HashMap;
import java.util.Map;

/**
 * Banners by ad unit: whether each is ready, its rendered view, and the one banner area along the
 * bottom of the game's activity that shows them.
 */
public class BannerManager {

    private static final Map<String, Boolean> mStatus = new HashMap<>();
    private static final Map<String, View> mViews = new HashMap<>();
    private static FrameLayout mBannerArea;

    public static void setBannerStatus(String appUnit, boolean ready) {
        mStatus.put(appUnit, ready);
    }

    public static void setBannerView(String appUnit, View view) {
        mViews.put(appUnit, view);
    }

    /** The unit's view, or null while the unit is not ready. */
    public static View getBannerView(String appUnit) {
        return Boolean.TRUE.equals(mStatus.get(appUnit)) ? mViews.get(appUnit) : null;
    }

    public static void addBannerView(View view, BiddingItem item) {
        Activity activity = AdAPIV2.getActivity();
        if (mBannerArea == null || mBannerArea.getContext() != activity) {
            mBannerArea = new FrameLayout(activity);
            activity.addContentView(mBannerArea, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mBannerArea.addView(view);
    }

    public static void hideBanner() {
        if (mBannerArea != null) {
            mBannerArea.setVisibility(View.GONE);
        }
    }

    static void showBanner() {
        if (mBannerArea != null) {
            mBannerArea.setVisibility(View.VISIBLE);
        }
    }

    static void removeBanner() {
        if (mBannerArea != null) {
            mBannerArea.removeAllViews();
        }
    }
}
