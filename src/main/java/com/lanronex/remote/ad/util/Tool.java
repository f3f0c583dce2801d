package com.lanronex.remote.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

/**
 * Stored values of the module, kept in the application's SharedPreferences so that they outlive
 * the helpers.
 */
public class Tool {
    /**
     * Application context, so keeping it static holds no screen; until init() runs, share() throws
     * NullPointerException.
     */
    private static Context context;

    public static void init(Context context) {
        Tool.context = context.getApplicationContext();
    }

    private static SharedPreferences share() {
        return context.getSharedPreferences("ad_share", Context.MODE_PRIVATE);
    }

    /** 0 when the value was never set. */
    public static int getShareValue(String key) {
        return share().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        // apply() writes in the background; the new value reads back at once.
        share().edit().putInt(key, value).apply();
    }

    /** The device id, or "" where READ_PHONE_STATE is refused. */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId can also give null.
            return manager.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }
}
