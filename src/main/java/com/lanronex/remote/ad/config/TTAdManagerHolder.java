package com.lanronex.remote.ad.config;

import android.content.Context;

import com.lanronex.remote.ad.util.Constants;
import com.lanronex.remote.ad.util.Tool;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangolin SDK and hands out its TTAdManager. The app's start calls init() once,
 * before any helper is created.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Can run again, as the test does with an activity: Tool keeps only the application context.
     */
    public static void init(Context context) {
        // The module's stored values live with the application, not with the caller's screen.
        Tool.init(context);
        // Registers the placeholder JRTT_APP_ID from Constants.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Constants.JRTT_APP_ID)
                .build());
    }
}
