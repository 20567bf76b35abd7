/*
 * The game activity, registered with AdAPIV2, is where ad activities are started from and where
 * the banner area is added. Each format gets an item with unit "unit-<type>" and a revert naming
 * the type. That item is loaded, shown unless it is the splash, and any activity it started is
 * built and given five seconds of main-looper time. The game's view tree is printed last, with
 * sizes and visibility.
 */
package com.games.gp.sdks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.games.gp.sdks.ad.channel.TTBid;
import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The run example, no test: Robolectric hosts the app (FakeApp from the manifest), and this class
 * plays the game and the ad mediation, loading and showing each ad type through TTBid and printing
 * every result. Run it with: mvn test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Must precede loading: BannerManager and BaseBid.getActivity read the activity from here.
        AdAPIV2.setActivity(game);
        TTBid bid = TTBid.getInstance();
        // Set before doInitSDK so the init result already reaches this listener.
        bid.setListener(new BaseBid.Listener() {
            public void onInitResult(boolean success) {
                System.out.println("init: " + success);
            }

            public void onLoadResult(boolean success, int code, String msg, BiddingItem item) {
                System.out.println(item.type + " load: " + success + " " + code + " " + msg);
            }

            public void onDisplay(BiddingItem item) {
                System.out.println(item.type + " display");
            }

            public void onClose(BiddingItem item) {
                System.out.println(item.type + " close, revert " + item.revert);
            }

            public void onPlayResult(boolean success, String msg, BiddingItem item) {
                System.out.println(item.type + " play: " + success + " " + msg);
            }
        });
        bid.doInitSDK("5001121", "app-key", "");
        for (PushType type : PushType.values()) {
            BiddingItem item = new BiddingItem();
            item.type = type;
            item.appUnit = "unit-" + type;
            item.revert = new JSONObject().put("scene", type.name());
            System.out.println(type + " served: " + bid.hasType(type));
            bid.loadAd(item);
            if (type != PushType.OpenAD) { // a splash is shown as soon as it loads
                bid.showAd(item);
            }
            // Pops at most one started intent, such as the splash or feed activity; a format that
            // started none gives null.
            Intent started = shadowOf(game).getNextStartedActivity();
            if (started != null) {
                // Built with the real intent so readItem finds the ad_item and revert extras;
                // setup runs it through to resumed.
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup();
                // Advances the paused main looper by five seconds, running the tasks due in that
                // time before the next format.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
        }
        // Runs whatever is still queued on the main looper before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("on the game's screen:");
        print(game.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks the tree depth-first, one line per view, with children two spaces deeper; shown means
     * the view and every ancestor are visible and it is attached.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.isShown() ? " shown" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
