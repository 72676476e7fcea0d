// Stand-in for the Pangle ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk). No ad service is here:
// the SDK starts, and every ad load answers that no ad is there (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager sAdManager;

    private TTAdSdk() {
    }

    /** Starts the ad service for config's app; getAdManager answers from then on. */
    public static void init(Context context, TTAdConfig config) {
        sAdManager = new TTAdManager(config.getAppId());
    }

    public static boolean isInitSuccess() {
        return sAdManager != null;
    }

    /** The manager init made, or null before init. */
    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
