// Stand-in for the Pangle ad SDK's TTAdManager: hands out the ad loaders (TTAdNative) of the
// started ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    private final String mAppId;

    TTAdManager(String appId) {
        mAppId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(mAppId);
    }
}
