// Stand-in for the Pangle ad SDK's TTAdDislike: the callback of the "close this ad" reasons a
// banner ad offers. The stand-in ad service loads no ad, so it is never called.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
