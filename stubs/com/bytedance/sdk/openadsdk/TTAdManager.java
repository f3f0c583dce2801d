/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server, download or real video.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in asks for no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
