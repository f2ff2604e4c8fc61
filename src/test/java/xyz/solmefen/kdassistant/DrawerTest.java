/*
 * Drives the navigation drawer of a started MainActivity. Items are fired through the
 * NavigationView's menu, and the tests check what followed: the intents recorded by Robolectric as
 * started, the latest toast, or the fragment placed in the container. The drawer's open and close
 * animations advance only while settle steps the main looper and computeScroll together, so drawer
 * state is asserted only after a settle.
 */
package xyz.solmefen.kdassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.stats.PrivacyFragment;
import app.stats.TermsFragment;

/** The drawer and its items. */
public class DrawerTest extends AppTest {

    /**
     * Fires the item's selection listener as a tap would, whether or not the drawer is open.
     */
    private void select(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** DrawerLayout's animation runs only when it is driven frame by frame. */
    private void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms give 1.6 seconds of simulated time, and each computeScroll moves the
        // drawer one step on.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void toggleOpensItemsAndBackClose() throws Exception {
        start(0, 0, 0f);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> navButton = new ArrayList<>();
        // The toolbar's navigation button has no id of its own, so it is found through its content
        // description.
        toolbar.findViewsWithText(navButton, toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navButton.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        select(R.id.nav_share);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Opened without animation, so it is open at once; back must then close the drawer instead
        // of finishing the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareOffersAChooserForTheShareText() throws Exception {
        start(0, 0, 0f);
        select(R.id.nav_share);
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // one started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("KD ASSISTANT", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the store-page prefix is checked, so any package id may follow it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        assertEquals("Thank You For Sharing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAndYoutubeOpenTheirApps() throws Exception {
        start(0, 0, 0f);
        select(R.id.nav_feedbk);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=xyz.solmefen.kdassistant"), store.getData());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        assertEquals("Thank You For Your Support", ShadowToast.getTextOfLatestToast());
        select(R.id.nav_youtube);
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.youtube", youtube.getPackage());
        assertEquals(Uri.parse("http://www.youtube.com/c/ExampleChannel"), youtube.getData());
        assertEquals("Please Subscribe", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAndYoutubeFallBackToAnyViewer() throws Exception {
        start(0, 0, 0f);
        // Only a browser is installed: neither the store app nor the YouTube app takes its intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        Uri storePage = Uri.parse("http://play.google.com/store/apps/details?id=xyz.solmefen.kdassistant");
        Uri channel = Uri.parse("http://www.youtube.com/c/ExampleChannel");
        for (Uri page : new Uri[] {storePage, channel}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        }
        select(R.id.nav_feedbk);
        assertEquals(storePage, shadowOf(activity).getNextStartedActivity().getData());
        select(R.id.nav_youtube);
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals(channel, youtube.getData());
        // No package is named, so any viewer may handle the channel page.
        assertNull(youtube.getPackage());
    }

    /**
     * Opens a drawer item, checks which fragment now fills the container and returns the HTML that
     * was last passed to loadDataWithBaseURL on the named WebView.
     */
    private String rendered(int item, Class<?> screen, int viewId) throws Exception {
        start(0, 0, 0f);
        select(item);
        assertSame(screen, shown().getClass());
        WebView view = activity.findViewById(viewId);
        // If nothing was ever loaded, the shadow gives null here and the call ends in
        // NullPointerException.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void termsRenderTheirMarkdown() throws Exception {
        assertTrue(rendered(R.id.nav_tnc, TermsFragment.class, R.id.markdown_view2)
                .contains("<h1>Terms and Conditions</h1>"));
    }

    @Test
    public void privacyRendersItsMarkdown() throws Exception {
        assertTrue(rendered(R.id.nav_priv, PrivacyFragment.class, R.id.markdown_view)
                .contains("<h1>Privacy Policy</h1>"));
    }
}
