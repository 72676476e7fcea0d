// Stand-in for the Pangle ad SDK's TTNativeExpressAd, a loaded banner ad. The stand-in ad service
// loads none (TTAdNative answers no ad), so nothing here implements it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    /** TTAdConstant.INTERACTION_TYPE_DOWNLOAD for an ad that downloads an app. */
    int getInteractionType();

    /** The carousel interval in ms. */
    void setSlideIntervalTime(int intervalMs);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    /** Renders the ad; the view comes in onRenderSuccess. */
    void render();

    /** Releases the ad and the listeners set on it. */
    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
