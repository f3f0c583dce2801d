/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server, download or real video.
 */
package com.bytedance.sdk.openadsdk;

/** What the stand-in answers from: ad count, express size and reward. */
public class AdSlot {
    int adCount = 1;
    float expressWidth;
    float expressHeight;
    int rewardAmount;
    String rewardName;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        // Code id, deep link, image size, user id and orientation are for the vendor's server,
        // which the stand-in does not have.
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
