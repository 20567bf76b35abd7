/* Stand-in for the ad SDK, which no registry serves: only what TTBid and its activities call. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A template ad (banner or interstitial). render() gives a plain view of the slot's size (in dp); a tap on
 * it is a click, a long press picks a dislike reason.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context mContext;
    private final AdSlot mSlot;
    private ExpressAdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislike;
    private View mView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        mContext = context;
        mSlot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislike = callback;
    }

    public void render() {
        mView = new View(mContext);
        mView.setBackgroundColor(Color.rgb(255, 200, 0));
        mView.setLayoutParams(new ViewGroup.LayoutParams(toPixels(mSlot.expressViewWidth), toPixels(mSlot.expressViewHeight)));
        mView.setOnClickListener(v -> mListener.onAdClicked(v, 2));
        mView.setOnLongClickListener(v -> {
            if (mDislike != null) {
                mDislike.onSelected(0, "not interested");
            }
            return mDislike != null;
        });
        mListener.onRenderSuccess(mView, mSlot.expressViewWidth, mSlot.expressViewHeight);
    }

    /** A size in dp as pixels; 0 leaves the size to the content. */
    private int toPixels(float dp) {
        return dp > 0 ? (int) (dp * mContext.getResources().getDisplayMetrics().density) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Shows the rendered view in a dialog over the activity. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(mView);
        dialog.show();
        mListener.onAdShow(mView, 2);
    }
}
