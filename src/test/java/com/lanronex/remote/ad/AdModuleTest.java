package com.lanronex.remote.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanronex.remote.ad.config.TTAdManagerHolder;
import com.lanronex.remote.ad.helper.InformationFlowHelper;
import com.lanronex.remote.ad.helper.RewardVideoHelper;
import com.lanronex.remote.ad.util.Tool;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each test calls the module as a screen of the app does. */
@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {
    private Application app;
    private Activity activity;
    /**
     * Host for feed ads; starts empty with default visibility.
     */
    private FrameLayout layout;

    @Before
    public void setUp() {
        // Both helpers are singletons that keep the first caller's context: every test starts as
        // a new app would, with none made yet.
        forgetHelpers();
        app = RuntimeEnvironment.getApplication();
        // Without this call, TTAdSdk.getAdManager stays null and Tool has no context for its
        // preferences.
        TTAdManagerHolder.init(app);
        activity = newActivity();
        layout = new FrameLayout(activity);
    }

    private static void forgetHelpers() {
        // Clears the private static field named instance in each helper, so the next create()
        // builds a new object.
        ReflectionHelpers.setStaticField(InformationFlowHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(RewardVideoHelper.class, "instance", null);
    }

    private static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The layout's one child, shown. */
    private View shownAd() {
        // Exactly one child and VISIBLE: a shown ad replaces whatever the layout held and undoes
        // any GONE.
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, layout.getVisibility());
        return layout.getChildAt(0);
    }

    /**
     * The stub's Pangolin ad view holds its close mark as first child; clicking it calls the
     * dislike callback with position 0 and value "close".
     */
    private void clickCloseMark() {
        ((ViewGroup) layout.getChildAt(0)).getChildAt(0).performClick();
    }

    /**
     * Joins only messages logged under the RewardVideoHelper tag, one per line, so contains() can
     * match a whole callback line.
     */
    private static String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RewardVideoHelper")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * Both a played video and a failed load are expected to end the screen with RESULT_OK.
     */
    private static void assertFinishedOk(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void setUpStartsSdkAndStoresValues() {
        // A second init with an activity still keys preferences to the application, since Tool
        // keeps getApplicationContext().
        TTAdManagerHolder.init(activity);
        assertNotNull(TTAdManagerHolder.get());
        // A fresh test application has no stored value yet, so the unset key reads 0.
        assertEquals(0, Tool.getShareValue("INFO"));
        Tool.setShareValue("INFO", 3);
        assertEquals(3, Tool.getShareValue("INFO"));
    }

    @Test
    public void infoAdAlternatesEvenAcrossNewHelper() {
        InformationFlowHelper.create(app).showInfoAd(layout, 300, 200, activity);
        // The first call in a new app takes the non-Tencent turn, and the next call takes the
        // Tencent one.
        assertFalse(shownAd() instanceof NativeExpressADView);
        InformationFlowHelper.create(app).showInfoAd(layout, 300, 200, activity);
        assertTrue(shownAd() instanceof NativeExpressADView);
        // Dropping the helper must not reset the turn: the third call is expected to follow the
        // second.
        forgetHelpers();
        InformationFlowHelper.create(app).showInfoAd(layout, 300, 200, activity);
        assertFalse(shownAd() instanceof NativeExpressADView);
    }

    @Test
    public void pangolinFeedAdReplacesLayoutContent() {
        View old = new View(app);
        layout.addView(old);
        // The layout starts hidden with an old child, so shownAd checks both the removal and the
        // return to VISIBLE.
        layout.setVisibility(View.GONE);
        InformationFlowHelper.create(app).showPangolinInfoFlow(layout, activity, 300, 200);
        assertNotSame(old, shownAd());
        // A null activity still shows an ad; only the dislike handling differs, as the next test
        // checks.
        InformationFlowHelper.create(app).showPangolinInfoFlow(layout, null, 300, 200);
        shownAd();
        // A new ad, even in another layout, releases the one it replaces.
        InformationFlowHelper.create(app).showPangolinInfoFlow(new FrameLayout(activity), activity, 300, 200);
        // The stub's destroy of the replaced ad took its view out of the first layout.
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void dislikeEmptiesLayoutOnlyWhenActivityGiven() {
        InformationFlowHelper helper = InformationFlowHelper.create(app);
        helper.showPangolinInfoFlow(layout, null, 300, 200);
        // Without an activity, clicking the close mark leaves the ad in place.
        clickCloseMark();
        shownAd();
        helper.showPangolinInfoFlow(layout, activity, 300, 200);
        // With an activity, closing empties the layout and hides it.
        clickCloseMark();
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void tencentFeedAdIsLayoutsOnlyChild() {
        // An existing child proves that the Tencent view replaces content rather than adding to
        // it.
        layout.addView(new View(app));
        InformationFlowHelper.create(app).showTencentInfoFlow(layout);
        assertTrue(shownAd() instanceof NativeExpressADView);
        InformationFlowHelper.create(app).showTencentInfoFlow(new FrameLayout(activity));
        // Showing elsewhere destroyed the previous Tencent view, removing it from this layout.
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void destroyReleasesPangolinAdTwiceHarmlessly() {
        InformationFlowHelper helper = InformationFlowHelper.create(app);
        helper.showPangolinInfoFlow(layout, activity, 300, 200);
        // destroy removes the rendered view from its layout; the second call must not throw with
        // nothing left.
        helper.destroy();
        assertEquals(0, layout.getChildCount());
        helper.destroy();
    }

    @Test
    public void pangolinRewardVideoPlaysThenFinishesOk() {
        // Where READ_PHONE_STATE is refused, the user id is empty and the video still plays.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        // Getting the device id now throws SecurityException, which Tool.getIMEI turns into an
        // empty string.
        RewardVideoHelper.create(app).loadRewardVideoPangolin(activity, 0);
        assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
        // The stub echoes the slot's reward, so the amount 3 and the name come from the helper's
        // AdSlot.
        assertTrue(logs().contains("pangolin onRewardVerify verify:true amount:3 name:金币"));
        assertFinishedOk(activity);
    }

    @Test
    public void tencentRewardVideoPlaysThenFinishesOk() {
        // The Tencent stub runs show, expose, complete, reward and close within this one call.
        RewardVideoHelper.create(app).loadRewardVideoTencent(activity, 0);
        assertTrue(logs().contains("tencent onADShow"));
        assertFinishedOk(activity);
    }

    @Test
    public void rewardVideoLoadErrorFinishesOkUnshown() {
        // With no active network, every stub loader calls its error callback instead of loading.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RewardVideoHelper.create(app).loadRewardVideoPangolin(activity, 0);
        assertFinishedOk(activity);
        // A new activity is needed because the first one is already finishing.
        Activity second = newActivity();
        RewardVideoHelper.create(app).loadRewardVideoTencent(second, 0);
        assertFinishedOk(second);
        // The two SDKs spell their show callback differently, so both spellings are checked after
        // the failed loads.
        assertFalse(logs().contains("onAdShow"));
        assertFalse(logs().contains("onADShow"));
    }
}
