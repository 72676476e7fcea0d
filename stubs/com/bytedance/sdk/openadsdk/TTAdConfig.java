// Stand-in for the Pangle ad SDK's TTAdConfig: the app id the ad service is started with.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String mAppId;

    private TTAdConfig(String appId) {
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    public static class Builder {
        private String mAppId;

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(mAppId);
        }
    }
}
