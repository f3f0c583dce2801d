/*
 * Stand-in for the Tencent ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server and no real video.
 */
package com.qq.e.ads.cfg;

/** The stand-in plays no video, so the options are taken and not kept. */
public class VideoOption {

    public static class AutoPlayPolicy {
        public static final int ALWAYS = 1;
    }

    public static class Builder {

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
