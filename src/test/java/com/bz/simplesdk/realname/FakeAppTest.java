/*
 * Checks under Robolectric that the application is FakeApp and that a plain Activity created
 * afterwards logs onActivityCreated with its class name under the RealNameSDK tag.
 */
package com.bz.simplesdk.realname;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FakeAppTest {

    @Test
    public void activitiesCreatedAfterStartReachTheRealNameCallbacks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FakeApp);
        // create() alone reaches onCreate, which fires the activity lifecycle callbacks.
        Robolectric.buildActivity(Activity.class).create();
        assertTrue(ShadowLog.getLogsForTag("RealNameSDK").stream()
                .anyMatch(log -> log.msg.equals("onActivityCreated android.app.Activity")));
    }
}
