/* Stand-in for the ad SDK, which no registry serves: only what TTBid and its activities call. */
package com.bytedance.sdk.openadsdk;

/** One ad request. */
public class AdSlot {
    /**
     * Only codeId, the express size and the reward fields are read; adCount is ignored, a load
     * giving at most one ad, unlike the SDK.
     */
    String codeId;
    boolean supportDeepLink;
    int adCount;
    float expressViewWidth;
    float expressViewHeight;
    int imageWidth;
    int imageHeight;
    String rewardName;
    int rewardAmount;
    String userID;
    int orientation;
    String mediaExtra;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) { mSlot.codeId = codeId; return this; }

        public Builder setSupportDeepLink(boolean support) { mSlot.supportDeepLink = support; return this; }

        public Builder setAdCount(int count) { mSlot.adCount = count; return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { mSlot.expressViewWidth = width; mSlot.expressViewHeight = height; return this; }

        public Builder setImageAcceptedSize(int width, int height) { mSlot.imageWidth = width; mSlot.imageHeight = height; return this; }

        public Builder setRewardName(String name) { mSlot.rewardName = name; return this; }

        public Builder setRewardAmount(int amount) { mSlot.rewardAmount = amount; return this; }

        public Builder setUserID(String userID) { mSlot.userID = userID; return this; }

        public Builder setOrientation(int orientation) { mSlot.orientation = orientation; return this; }

        public Builder setMediaExtra(String extra) { mSlot.mediaExtra = extra; return this; }

        public AdSlot build() { return mSlot; }
    }
}
