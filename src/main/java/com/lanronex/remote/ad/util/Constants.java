package com.lanronex.remote.ad.util;

/**
 * Pangolin ids, placeholders in the style of the helpers' "YOUR_GDT_..." ids.
 */
public class Constants {
    /**
     * Passed unchanged to TTAdSdk.init; nothing checks that the placeholder was replaced.
     */
    public static final String JRTT_APP_ID = "YOUR_JRTT_APP_ID";
    public static final String JRTT_INFO_FLOW_ID = "YOUR_JRTT_INFO_FLOW_ID";
    public static final String JRTT_VIDEO_ID = "YOUR_JRTT_REWARD_VIDEO_ID";
    // When true, the Pangolin turn of InformationFlowHelper.showInfoAd shows an ad.
    public static final boolean AD_JRTT_ON = true;
}
