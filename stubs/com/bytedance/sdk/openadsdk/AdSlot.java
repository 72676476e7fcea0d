// Stand-in for the Pangle ad SDK's AdSlot: what an ad load asks for (slot code id, sizes, count,
// reward). The stand-in ad service fills no slot, so only the code id is read (in its log).
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String mCodeId;
    private boolean mSupportDeepLink;
    private int mImageWidth;
    private int mImageHeight;
    private int mAdCount = 1;
    private float mExpressViewWidth;
    private float mExpressViewHeight;
    private String mRewardName;
    private int mRewardAmount;
    private String mUserId;
    private String mMediaExtra;
    private int mOrientation;

    private AdSlot() {
    }

    public String getCodeId() {
        return mCodeId;
    }

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mSlot.mSupportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mSlot.mImageWidth = width;
            mSlot.mImageHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mSlot.mAdCount = adCount;
            return this;
        }

        /** Width and height in dp; a height of 0 lets the ad choose its own. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            mSlot.mExpressViewWidth = width;
            mSlot.mExpressViewHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mSlot.mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            mSlot.mUserId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            mSlot.mMediaExtra = mediaExtra;
            return this;
        }

        /** TTAdConstant.VERTICAL for a portrait video. */
        public Builder setOrientation(int orientation) {
            mSlot.mOrientation = orientation;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
