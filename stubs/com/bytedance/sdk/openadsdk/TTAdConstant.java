/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server, download or real video.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;
}
