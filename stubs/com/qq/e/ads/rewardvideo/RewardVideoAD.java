/*
 * Stand-in for the Tencent ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server and no real video.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;

    /**
     * appId and posId go unused; the real SDK loads for them.
     */
    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onError(new AdError(-1, "no network"));
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    /** Plays at once: shown, watched to the end, rewarded, closed. */
    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward();
        listener.onADClose();
    }
}
