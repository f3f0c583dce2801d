/*
 * Loads a rewarded video from Pangolin or Tencent for a host Activity, shows it as soon as it is
 * cached, and finishes that Activity with RESULT_OK and an empty Intent once the ad closes or
 * fails. Each load method builds its request, registers callbacks and returns at once; everything
 * after that happens in the callbacks, in the order the SDK calls them. One shared instance, made
 * by create(), holds the last ad of each network in fields. Each load's own callbacks also keep a
 * reference to the ad that load started, so overlapping loads each show their own ad.
 */
package com.lanronex.remote.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanronex.remote.ad.config.TTAdManagerHolder;
import com.lanronex.remote.ad.util.Constants;
import com.lanronex.remote.ad.util.Logger;
import com.lanronex.remote.ad.util.Tool;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoHelper {
    private static RewardVideoHelper instance;
    /**
     * Shared by every Pangolin ad's download listener: the first progress callback logs once, and
     * later ones stay silent until onIdle clears the flag again.
     */
    private boolean mHasShowDownloadActive;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    private String TAG = "RewardVideoHelper";
    private final Context context;

    public RewardVideoHelper(Context context) {
        this.context = context;
    }
    /**
     * Returns the first instance built; the Context passed to any later call is not used.
     */
    public static RewardVideoHelper create(Context context) {
        if (instance == null) {
            synchronized (RewardVideoHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoHelper(context);
                }
            }
        }
        return instance;
    }
    /**
     * The caller's activity is ended by every terminal callback below, and each Pangolin load
     * creates a fresh loader from the stored context.
     */
    public void loadRewardVideoPangolin(final Activity activity, int ids) {
        final TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        mTTAdNative = ttAdManager.createAdNative(context);

        AdSlot adSlot = new AdSlot.Builder()
                      .setCodeId(Constants.JRTT_VIDEO_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID(Tool.getIMEI(context))//用户id
                    .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                    .build();
        //请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // The ad of this load, which an overlapping load cannot replace.
            private TTRewardVideoAd loadedAd;

            @Override
            public void onError(int code, String message) {
                // A failed load ends the activity with the same RESULT_OK and empty Intent as a
                // finished ad, so the caller gets the same result either way.
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            //视频广告缓存成功，可在此回调后进行广告展示
            @Override
            public void onRewardVideoCached() {
                // The ad is shown once and the reference cleared, so a repeated cache callback
                // falls into the else branch. That branch also runs if caching is reported before
                // onRewardVideoAdLoad stored the ad, and it ends the activity without showing
                // anything.
                if (loadedAd != null){
                    loadedAd.showRewardVideoAd(activity);
                    loadedAd = null;
                }else {
                    Toast.makeText(context,"请先加载广告",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // This toast appears when the ad loads, before the video is cached and shown.
                Toast.makeText(context,"加载中，请稍后",Toast.LENGTH_SHORT).show();
                Logger.outPut(TAG,"pangolin onRewardVideoAdLoad");
                // The field always follows the newest load, while loadedAd stays with this one.
                mttRewardVideoAd = ad;
                loadedAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger.outPut(TAG, "pangolin onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.outPut(TAG, "pangolin onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        // Closing the ad ends the activity with RESULT_OK, whether or not
                        // onRewardVerify ran before it.
                        Logger.outPut(TAG, "pangolin onAdClose");
                        Intent intent = new Intent();
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.outPut(TAG, "pangolin onVideoComplete");

                    }

                    @Override
                    public void onVideoError() {
                        Logger.outPut(TAG, "pangolin onVideoError");

                        Intent intent = new Intent();
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                        // Only logs here; no reward is recorded or passed back in the result
                        // Intent.
                        Logger.outPut(TAG, "pangolin onRewardVerify verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                    }

                    @Override
                    public void onSkippedVideo() {

                        Logger.outPut(TAG, "pangolin onSkippedVideo");
                    }
                });

                // Bound on every loaded ad, whatever its interaction type.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Logger.outPut(TAG, "pangolin onDownloadActive");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        Logger.outPut(TAG, "pangolin onDownloadPaused");

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        Logger.outPut(TAG, "pangolin onDownloadFailed");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadFinished");

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onInstalled");

                    }
                });
            }
        });

    }


    private RewardVideoAD rewardVideoAD;

    /**
     * Each call replaces the rewardVideoAD field with a new RewardVideoAD.
     */
    public void loadRewardVideoTencent(final Activity activity, int ids){
        // One-slot holder: the listener is created inside the RewardVideoAD constructor call,
        // before that object exists, so it cannot capture the object directly. The slot is filled
        // after construction and read when caching completes.
        final RewardVideoAD[] loadingAD = new RewardVideoAD[1];
        rewardVideoAD = new RewardVideoAD(context, "YOUR_GDT_APP_ID", "YOUR_GDT_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Logger.outPut(TAG,"tencent onADLoad");
            }

            @Override
            public void onVideoCached() {
                Logger.outPut(TAG,"tencent onVideoCached");
                // This shows the RewardVideoAD of this load, even if a later load has replaced the
                // field.
                loadingAD[0].showAD();
            }

            @Override
            public void onADShow() {
                Logger.outPut(TAG,"tencent onADShow");

            }

            @Override
            public void onADExpose() {
                Logger.outPut(TAG,"tencent onADExpose");

            }

            @Override
            public void onReward() {
                Logger.outPut(TAG,"tencent onReward");

            }

            @Override
            public void onADClick() {
                Logger.outPut(TAG,"tencent onADClick");

            }

            @Override
            public void onVideoComplete() {
                Logger.outPut(TAG,"tencent onVideoComplete");

            }

            @Override
            public void onADClose() {
                // Close and error both end the activity with RESULT_OK and an empty Intent, while
                // onReward only logs.
                Logger.outPut(TAG,"tencent onADClose");
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            public void onError(AdError adError) {
                Logger.outPut(TAG,"tencent onError :"+ adError.getErrorCode() + " ~ " + adError.getErrorMsg());
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        // This must run before loadAD(), because onVideoCached reads the slot and would find it
        // null if caching were reported earlier.
        loadingAD[0] = rewardVideoAD;
        // Starts the asynchronous load; the video is shown from onVideoCached.
        rewardVideoAD.loadAD();
    }
}
