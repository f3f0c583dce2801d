/*
 * Stand-in for the Pangolin ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server, download or real video.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored here; the real SDK shows its dislike dialog on it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** The stand-in's ads offer no app download, so this listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Always 0 here; the real SDK reports the loaded ad's type.
     */
    public int getInteractionType() {
        return 0;
    }

    /** Builds a plain view of the slot's express size (dp), with a close mark for the dislike. */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.expressWidth * density), (int) (slot.expressHeight * density)));
        View close = new View(context);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "close");
                }
            }
        });
        int side = (int) (24 * density);
        view.addView(close, new FrameLayout.LayoutParams(side, side, Gravity.TOP | Gravity.END));
        adView = view;
        if (listener != null) {
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        }
    }

    /** Releases the ad: its view leaves the layout that showed it. */
    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
