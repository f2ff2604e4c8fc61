/*
 * Starts the app with zero stats against the ad SDK stubs, which never deliver an interstitial
 * configuration, and checks that an ad is announced at once but the no-ad toast comes only after
 * ten seconds of main-looper time.
 */
package xyz.solmefen.kdassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The interstitial load in onCreate and the toast ten seconds later. */
public class AdTest extends AppTest {

    @Test
    public void noAdIsShownTenSecondsAfterStart() throws Exception {
        start(0, 0, 0f);
        assertEquals("An Ad Will be displayed in 10 Second", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("API").stream()
                .anyMatch(log -> log.msg.equals("No interstitial configurations found")));
        // Nine seconds first, so a no-ad toast posted early fails the assertion below; the last
        // second then reaches the ten-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(ShadowToast.showedToast("No Ads For Now"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("No Ads For Now", ShadowToast.getTextOfLatestToast());
    }
}
