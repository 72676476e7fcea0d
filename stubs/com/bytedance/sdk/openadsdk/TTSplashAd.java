// Stand-in for the Pangle ad SDK's TTSplashAd, a loaded splash ad. The stand-in ad service loads
// none (TTAdNative answers no ad), so nothing here implements it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
