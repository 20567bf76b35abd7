/* Stand-in for the ad SDK, which no registry serves: only what TTBid and its activities call. */
package com.bytedance.sdk.openadsdk;

/** The SDK's settings. */
public class TTAdConfig {
    /**
     * Only appId is read, and only for a log line in the stubbed init; the SDK applies the other
     * settings.
     */
    String appId;
    boolean useTextureView;
    boolean allowShowNotify;
    boolean allowShowPageWhenScreenLock;
    boolean debug;
    int[] directDownloadNetworkType;
    boolean supportMultiProcess;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) { mConfig.appId = appId; return this; }

        public Builder useTextureView(boolean use) { mConfig.useTextureView = use; return this; }

        public Builder allowShowNotify(boolean allow) { mConfig.allowShowNotify = allow; return this; }

        public Builder allowShowPageWhenScreenLock(boolean allow) { mConfig.allowShowPageWhenScreenLock = allow; return this; }

        public Builder debug(boolean debug) { mConfig.debug = debug; return this; }

        public Builder directDownloadNetworkType(int... types) { mConfig.directDownloadNetworkType = types; return this; }

        public Builder supportMultiProcess(boolean support) { mConfig.supportMultiProcess = support; return this; }

        public TTAdConfig build() { return mConfig; }
    }
}
