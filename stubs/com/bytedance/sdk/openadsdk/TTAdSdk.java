/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server, download or real video.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    /** Null until init() has run. */
    public static TTAdManager getAdManager() {
        return manager;
    }

    /** The stand-in has no ad server to register the app id with. */
    public static void init(Context context, TTAdConfig config) {
        manager = new TTAdManager();
    }
}
