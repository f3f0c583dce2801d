/*
 * Chooses an ad network for a feed slot and fills a caller's FrameLayout with the ad it returns.
 * showInfoAd alternates between Pangolin and Tencent through a stored "INFO" value. On the
 * Pangolin path, showPangolinInfoFlow builds an AdSlot; its load callback keeps the first ad,
 * binds the interaction, dislike and download listeners, and calls render(), so the view reaches
 * the layout only in onRenderSuccess. The Tencent path renders and adds its view directly in
 * onADLoaded. One shared instance holds the current ad of each network, so a new load on either
 * path releases that network's previous ad.
 */
package com.lanronex.remote.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.lanronex.remote.ad.config.TTAdManagerHolder;
import com.lanronex.remote.ad.util.Constants;
import com.lanronex.remote.ad.util.Logger;
import com.lanronex.remote.ad.util.Tool;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Places one native express feed ad into a caller's FrameLayout, from either the Pangolin SDK or
 * the Tencent SDK. Each SDK's last ad is kept in a field and released when a new one replaces it;
 * destroy() releases only the Pangolin ad.
 */
public class InformationFlowHelper {
    /**
     * Shared instance returned by create(); it is set once, so a later call's Context is not used.
     */
    private static InformationFlowHelper instance;
    private TTAdNative mTTAdNative;
    private String TAG = "InformationFlowHelper";
    private final Context context;

    /**
     * Builds the Pangolin loader from the given Context once and asks for permissions through the
     * shared manager; the Tencent path reads this context again on every request.
     */
    public InformationFlowHelper(Context context) {
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and every call
     * after the first returns that instance without using its argument.
     */
    public static InformationFlowHelper create(Context context) {
        if (instance == null) {
            synchronized (InformationFlowHelper.class) {
                if (instance == null) {
                    instance = new InformationFlowHelper(context);
                }
            }
        }
        return instance;
    }


    /**
     * Clears the layout before the request, so it stays empty until a render succeeds, and also on
     * a load error or render failure. The image size keeps a 1.78 ratio: a width of 1080 gives
     * 1080/1.78 ≈ 606.7, cast down to 606.
     */
    public void showPangolinInfoFlow(final FrameLayout adLayout, final Activity activity, float width , float height) {
        adLayout.removeAllViews();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_INFO_FLOW_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .setImageAcceptedSize((int)width, (int)(width/1.78))
                .build();

        // Loading is asynchronous; adLayout and activity are captured so the callbacks can fill
        // the layout later.
        mTTAdNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG,"onError ： code = " + code + " message = "+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Logger.outPut(TAG,"onNativeExpressAdLoad ： ads = " + ads.size() );
                // An empty result returns here, leaving the layout already cleared above and the
                // previously held ad unreleased.
                if (ads == null || ads.size() <= 0){
                    return;
                }
                // Only the first ad is used. It is held in a field so destroy() can release it
                // later; the ad it replaces is released first.
                destroy();
                mExpressTTAd = ads.get(0);
                bindAdListener(mExpressTTAd, adLayout, activity);
                mExpressTTAd.render();
            }
        });
    }
    private TTNativeExpressAd mExpressTTAd;
    private boolean mExpressHasShowDownloadActive= false;
    /**
     * Wires the callbacks of one ad. Only onRenderSuccess touches the layout, replacing its
     * content with the rendered view and making it visible.
     */
    private void bindAdListener(TTNativeExpressAd ad, final FrameLayout adLayout, Activity activity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, " pangolin onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, " pangolin onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, " pangolin onRenderFail : code = "+ code +" message = "+msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, " pangolin onRenderSuccess");
                adLayout.removeAllViews();
                adLayout.addView(view);
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        // Without an Activity no dislike callback is bound, so this code then has no path that
        // hides the layout when the user dismisses the ad.
        if (activity != null) {
            bindDislike(ad, activity, adLayout);
        }
        // Download listeners are bound only for ads whose interaction type is download; all other
        // ads return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag turns true at the first progress callback and nothing in this class
                // clears it, so it stays set for the life of the shared instance.
                if (!mExpressHasShowDownloadActive) {
                    mExpressHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * On a dislike selection the ad view is removed and the layout set to GONE, so it takes no
     * space until a later ad renders and sets it VISIBLE again.
     */
    private void bindDislike(TTNativeExpressAd ad, Activity activity, final FrameLayout adLayout) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                adLayout.removeAllViews();
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }

    private NativeExpressADView mTencentAdView;

    /**
     * Requests one full-width, auto-height Tencent express ad. This ad is kept only until the next
     * Tencent ad releases it; destroy() does not release it.
     */
    public void showTencentInfoFlow(final FrameLayout adLayout) {
        // The size asks for the full container width with a height chosen by the ad, while the
        // Pangolin path takes explicit sizes from the caller.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_GDT_INFO_FLOW_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "tencent NoAD : code " + adError.getErrorCode() + " message = " + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Log.e(TAG, "tencent onADLoaded = "+list.size());
                if (list == null || list.size()<=0){
                    return;
                }
                // The layout is made visible before the view is added, undoing any GONE left by a
                // Pangolin dislike.
                adLayout.setVisibility(View.VISIBLE);
                // Only the first returned view is shown. It is rendered and then added in place of
                // the old content; the last Tencent view is released first.
                NativeExpressADView adView = list.get(0);
                if (mTencentAdView != null) {
                    mTencentAdView.destroy();
                }
                mTencentAdView = adView;
                adLayout.removeAllViews();
                adView.render();
                adLayout.addView(adView);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                Log.e(TAG,"tencent onADCloseOverlay");
            }
        });
        // Video creatives in these ads start playing on their own, muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .setAutoPlayMuted(true)
                .build());
        // Requests one ad; the result arrives later in onADLoaded or onNoAD.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Releases only the Pangolin ad and clears the field, so a second call, or a call before any
     * ad has loaded, does nothing.
     */
    public void destroy() {
        if (mExpressTTAd != null) {
            mExpressTTAd.destroy();
            mExpressTTAd = null;
        }
    }

    /**
     * width and height are widened from int to float for the Pangolin slot; the Tencent path
     * ignores them, and activity is used only to bind the Pangolin dislike callback.
     */
    public void showInfoAd(FrameLayout adLayout ,int width,int height,Activity activity) {
        // 1: Tencent only, 2: alternate between Tencent and Pangolin
        switch (2){
            case 1:
                showTencentInfoFlow(adLayout);
                break;
            case 2:
                // Alternation trace: a stored 0 or 3 writes 1 and tries Pangolin; any other stored
                // value, such as 1, writes 3 and shows Tencent. Successive calls therefore go 0 →
                // Pangolin, 1 → Tencent, 3 → Pangolin, and so on.
                int preShow = Tool.getShareValue("INFO");
                if(preShow == 0 || preShow == 3){
                    Tool.setShareValue("INFO",1);
                    // The value is written before this check, so with Pangolin switched off that
                    // turn shows nothing and the next call goes to Tencent.
                    if (Constants.AD_JRTT_ON){
                        showPangolinInfoFlow(adLayout,activity,width,height);
                    }
                }else {
                    Tool.setShareValue("INFO",3);
                    showTencentInfoFlow(adLayout);
                }
                break;
            default:
                break;
        }
    }
}
