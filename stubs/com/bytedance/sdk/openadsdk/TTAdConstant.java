// Stand-in for the Pangle ad SDK's TTAdConstant: the constants the app reads.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** An ad's interaction type: it downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    /** A reward video's orientation: portrait. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
