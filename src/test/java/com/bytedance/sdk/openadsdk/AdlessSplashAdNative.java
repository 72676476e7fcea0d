package com.bytedance.sdk.openadsdk;

/** Test-only: an ad loader whose splash load reports success but hands over no ad. */
public class AdlessSplashAdNative extends TTAdNative {
    public AdlessSplashAdNative() {
        super("test");
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        listener.onSplashAdLoad(null);
    }
}
