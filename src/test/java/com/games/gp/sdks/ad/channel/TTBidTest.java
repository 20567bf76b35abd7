/*
 * Drives the TTBid singleton against the stub SDK, turning each listener callback into a short
 * string so that whole event sequences can be compared, with code and message only on failures.
 * Before each test, setUp builds a fresh game activity, replaces the listener, initializes, and
 * clears the static noFill flag.
 */
package com.games.gp.sdks.ad.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.games.gp.sdks.AdAPIV2;
import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.newad.BannerManager;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTBidTest {

    /**
     * Every callback appends to this; assertEvents compares the whole list and then clears it, so
     * a test can check in stages.
     */
    private final List<String> mEvents = new ArrayList<>();
    private BiddingItem mLastItem;
    private Activity mGame;
    /**
     * One instance for every test, so setListener in setUp replaces the listener of the previous
     * test.
     */
    private final TTBid mBid = TTBid.getInstance();

    @Before
    public void setUp() {
        mGame = Robolectric.buildActivity(Activity.class).setup().get();
        AdAPIV2.setActivity(mGame);
        mBid.setListener(new BaseBid.Listener() {
            public void onInitResult(boolean success) {
                mEvents.add("init " + success);
            }

            public void onLoadResult(boolean success, int code, String msg, BiddingItem item) {
                // A failure adds code and message, e.g. "load false -1 empty code id" for an empty
                // unit.
                mEvents.add("load " + success + (success ? "" : " " + code + " " + msg));
            }

            public void onDisplay(BiddingItem item) {
                mEvents.add("display");
            }

            public void onClose(BiddingItem item) {
                mEvents.add("close");
                mLastItem = item;
            }

            public void onPlayResult(boolean success, String msg, BiddingItem item) {
                mEvents.add("play " + success + (success ? "" : " " + msg));
            }
        });
        mBid.doInitSDK("app1", "key1", "");
        // noFill is static on the stub and outlives a test, so each setUp resets it.
        TTAdNative.noFill = false;
    }

    private BiddingItem item(PushType type, String unit) throws Exception {
        BiddingItem item = new BiddingItem();
        item.type = type;
        item.appUnit = unit;
        // revert holds the unit under "slot" so the closed item can be matched to the one loaded.
        item.revert = new JSONObject("{\"slot\":\"" + unit + "\"}");
        return item;
    }

    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), mEvents);
        mEvents.clear();
    }

    private ActivityController<? extends Activity> startNext(Class<? extends Activity> expected) {
        // Pops the next intent the game started; if none was started, this fails with a
        // NullPointerException.
        Intent intent = shadowOf(mGame).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    @Test
    public void initServesTheFiveTypes() {
        assertEvents("init true");
        for (PushType type : PushType.values()) {
            assertTrue(mBid.hasType(type));
        }
    }

    @Test
    public void videoPlaysOnlyOnceLoaded() throws Exception {
        mEvents.clear();
        BiddingItem video = item(PushType.Video, "video1");
        // A show before any load finds nothing cached and reports "cache error".
        mBid.showAd(video);
        assertEvents("play false cache error");
        mBid.loadAd(video);
        mBid.showAd(video);
        // The stub plays the video through inside showAd, so display, play and close all follow
        // that one call.
        assertEvents("load true", "display", "play true", "close");
    }

    @Test
    public void splashShowsOnLoadAndReportsWithRevertRestored() throws Exception {
        mEvents.clear();
        mBid.showAd(item(PushType.OpenAD, "splash0"));
        assertEvents("play false cache error");
        // Loading a splash alone starts TTSplashActivity; showAd is never called.
        mBid.loadAd(item(PushType.OpenAD, "splash1"));
        assertEvents("load true");
        Activity splash = startNext(TTSplashActivity.class).get();
        assertEvents("display", "play true");
        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        assertEvents("close");
        // readItem restored revert from its own extra, so it still names the loaded unit.
        assertEquals("splash1", mLastItem.revert.getString("slot"));
    }

    @Test
    public void nativeTemplatePlaysFromCache() throws Exception {
        mEvents.clear();
        BiddingItem template = item(PushType.NativeTemplate, "template1");
        mBid.showAd(template);
        assertEvents("play false cache error");
        mBid.loadAd(template);
        mBid.showAd(template);
        assertEvents("load true", "play true");
    }

    @Test
    public void feedShowsInItsActivityAndClosesWithIt() throws Exception {
        mEvents.clear();
        BiddingItem feed = item(PushType.InformationFlow, "feed1");
        mBid.loadAd(feed);
        mBid.showAd(feed);
        // destroy reaches onDestroy, which sends close for the shown item.
        startNext(TTNativeExpressActivity.class).destroy();
        assertEvents("load true", "display", "play true", "close");
    }

    @Test
    public void bannerShowsOnTheGameScreenUntilDisliked() throws Exception {
        mEvents.clear();
        BiddingItem banner = item(PushType.Banner, "banner1");
        mBid.loadAd(banner);
        assertEvents("load true");
        mBid.showAd(banner);
        View view = BannerManager.getBannerView("banner1");
        assertTrue(view.isShown());
        // The stub treats a long press as a dislike pick, after which the banner is no longer
        // shown.
        view.performLongClick();
        assertFalse(view.isShown());
    }

    @Test
    public void emptyAdUnitFailsTheLoad() throws Exception {
        mEvents.clear();
        mBid.loadAd(item(PushType.Banner, ""));
        assertEvents("load false -1 empty code id");
        assertNull(BannerManager.getBannerView(""));
    }

    @Test
    public void noFillFailsTheLoad() throws Exception {
        mEvents.clear();
        // With noFill the stub loads an empty list; TTBid reports it as code 0 with a per-format
        // message.
        TTAdNative.noFill = true;
        mBid.loadAd(item(PushType.NativeTemplate, "template2"));
        mBid.loadAd(item(PushType.InformationFlow, "feed2"));
        assertEvents("load false 0 native template no fill", "load false 0 feed no fill");
    }
}
