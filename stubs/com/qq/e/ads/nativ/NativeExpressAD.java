/*
 * Stand-in for the Tencent ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server and no real video.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final NativeExpressADListener listener;

    /**
     * posId is ignored here; the real SDK requests ads for that placement.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.listener = listener;
    }

    /** The stand-in plays no video. */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onNoAD(new AdError(-1, "no network"));
            return;
        }
        List<NativeExpressADView> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            views.add(new NativeExpressADView(context, size, listener));
        }
        listener.onADLoaded(views);
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }
}
