/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server, download or real video.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
