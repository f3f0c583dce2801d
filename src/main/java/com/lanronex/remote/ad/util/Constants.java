package com.lanronex.remote.ad.util;

/**
 * Pangolin ids, placeholders in the style of the helpers' "YOUR_GDT_..." ids.
 */
public class Constants {
    public static final String JRTT_APP_ID = "YOUR_JRTT_APP_ID";
    public static final String JRTT_INFO_FLOW_ID = "YOUR_JRTT_INFO_FLOW_ID";
    public static final String JRTT_VIDEO_ID = "YOUR_JRTT_REWARD_VIDEO_ID";
    // Read by InformationFlowHelper as "the Pangolin turn shows" when true.
    public static final boolean AD_JRTT_OFF = true;
}
