// Stand-in for the Pangle ad SDK's TTAdNative, the ad loader. No ad service is here: every load
// answers through its listener's onError(NO_AD, message), posted on the main looper, so the
// app's own fallbacks run. No ad is ever handed out, so no reward is ever granted.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class TTAdNative {
    /** The error code of every load: there is no ad to fill the slot. */
    public static final int NO_AD = 20001;

    private final String mAppId;

    TTAdNative(String appId) {
        mAppId = appId;
    }

    /** Loads a splash ad; timeout is in ms (no load waits here, so onTimeout never comes). */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        answerNoAd(adSlot, listener);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answerNoAd(adSlot, listener);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answerNoAd(adSlot, listener);
    }

    private void answerNoAd(AdSlot adSlot, ErrorListener listener) {
        final String message = "no ad for app " + mAppId + ", code id " + adSlot.getCodeId();
        Log.i("TTAdNative", message);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, message));
    }

    /** What every load listener answers on a failed load. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
