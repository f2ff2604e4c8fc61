/*
 * Checks the stats screens through their views: values are typed into EditTexts and buttons
 * clicked, and results are read back from TextViews, shared preferences and toasts. Bottom-bar
 * screens are reached by selecting their item and flushing the fragment transaction, and the
 * clear-stats dialog is reached through the drawer menu. Each test seeds its own kills, deaths and
 * KD through start.
 */
package xyz.solmefen.kdassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.stats.GuideFragment;
import app.stats.HomeFragment;
import app.stats.IncreaseKdFragment;
import app.stats.MaintainKdFragment;

/** The stats screens, reached as a user reaches them. */
public class StatsTest extends AppTest {

    /**
     * setSelectedItemId fires the selection listener as a tap does, and shown then runs the
     * transaction and returns the new screen.
     */
    private Fragment open(int bottomItem) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(bottomItem);
        return shown();
    }

    private void enter(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private CharSequence error(int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void homeUpdateAddsToTotalsAndSaves() throws Exception {
        start(30, 20, 1.5f);
        enter(R.id.ADDKILLS, "5");
        enter(R.id.ADDDEATHS, "2");
        activity.findViewById(R.id.UPDATE).performClick();
        assertEquals("35", text(R.id.HnKILLS));
        assertEquals("22", text(R.id.HnDEATHS));
        // (30 + 5) / (20 + 2) = 1.5909, which is shown as 1.59.
        assertEquals("1.59", text(R.id.HnKD));
        // A default of -1 tells a missing key apart from a saved zero.
        assertEquals(35, prefs().getInt("kills", -1));
        assertEquals(22, prefs().getInt("deaths", -1));
        // With a delta of 0, this requires the stored KD to be exactly 1.59f, the rounded value,
        // not the full quotient.
        assertEquals(1.59f, prefs().getFloat("KD", -1), 0);
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeUpdateWithNoDeathsYetTakesKillsAsKd() throws Exception {
        start(0, 0, 0f);
        enter(R.id.ADDKILLS, "3");
        enter(R.id.ADDDEATHS, "0");
        activity.findViewById(R.id.UPDATE).performClick();
        // With no deaths the expected KD is the kill count, 3, instead of a division by zero.
        assertEquals("3.00", text(R.id.HnKD));
        assertEquals(3f, prefs().getFloat("KD", -1), 0);
    }

    @Test
    public void homeEmptyFieldGetsItsErrorAndNothingIsSaved() throws Exception {
        start(30, 20, 1.5f);
        enter(R.id.ADDKILLS, "5");
        activity.findViewById(R.id.UPDATE).performClick();
        // Only the empty field gets an error, and the filled one keeps none.
        assertNull(error(R.id.ADDKILLS));
        assertEquals("Please Enter 0 if you didn't die", error(R.id.ADDDEATHS).toString());
        enter(R.id.ADDKILLS, "");
        enter(R.id.ADDDEATHS, "2");
        activity.findViewById(R.id.UPDATE).performClick();
        assertEquals("Please Enter a value Here", error(R.id.ADDKILLS).toString());
        // Neither click saved anything: the file and the screen keep the seeded 30, and no save
        // toast appeared.
        assertEquals(30, prefs().getInt("kills", -1));
        assertEquals("30", text(R.id.HnKILLS));
        assertFalse(ShadowToast.showedToast("Data saved"));
    }

    @Test
    public void increaseKdGivesKillsPerDeathForWantedKd() throws Exception {
        start(30, 20, 1.5f);
        assertSame(IncreaseKdFragment.class, open(R.id.nav_increase_kd).getClass());
        assertEquals("1.50", text(R.id.HnKDIN));
        enter(R.id.WANTKD, "50");
        activity.findViewById(R.id.CALC).performClick();
        // (50 * (20 + n) - 30) / n for n = 10, 25, 50, 100
        assertEquals(activity.getString(R.string.impo), text(R.id.n));
        assertEquals("89", text(R.id.n2));
        assertEquals("69", text(R.id.n3));
        assertEquals("60", text(R.id.n4));
    }

    @Test
    public void increaseKdRefusesLowerOrEmptyWantedKd() throws Exception {
        start(30, 20, 1.5f);
        open(R.id.nav_increase_kd);
        activity.findViewById(R.id.CALC).performClick();
        assertEquals("Please Enter a value Here", error(R.id.WANTKD).toString());
        enter(R.id.WANTKD, "1.5");
        activity.findViewById(R.id.CALC).performClick();
        // A wanted KD equal to the current 1.5 counts as a decrease and is refused, so the results
        // stay empty.
        assertEquals("Currently Cannot decrease KD", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.n));
    }

    @Test
    public void maintainKdGivesKillsPerDeathThatKeepIt() throws Exception {
        start(400, 10, 90f);
        assertSame(MaintainKdFragment.class, open(R.id.nav_maintain_kd).getClass());
        // No button is pressed, because this screen fills its results from the saved stats when it
        // opens.
        assertEquals("90.00", text(R.id.HnKDMAIN));
        // (90 * (10 + n) - 400) / n: 140, 110 and 100 are impossible, 95 is not
        String impo = activity.getString(R.string.impo);
        assertEquals(impo, text(R.id.nm));
        assertEquals(impo, text(R.id.n2m));
        assertEquals(impo, text(R.id.n3m));
        assertEquals("95", text(R.id.n4m));
    }

    @Test
    public void guideAndHomeEachComeFresh() throws Exception {
        start(30, 20, 1.5f);
        Fragment first = shown();
        Fragment guide = open(R.id.nav_guide);
        assertSame(GuideFragment.class, guide.getClass());
        // The guide's root view is itself the TextView holding the guide text.
        assertEquals(activity.getString(R.string.guide_text), ((TextView) guide.getView()).getText().toString());
        Fragment home = open(R.id.nav_home);
        assertSame(HomeFragment.class, home.getClass());
        // Selecting Home again gives a new HomeFragment, not the one shown at start.
        assertNotSame(first, home);
    }

    /**
     * idle lets the dialog appear, and getLatestDialog returns the most recent dialog, so each
     * call checks a freshly opened one.
     */
    private AlertDialog clearDialog() {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.clear_data, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void clearStatsAsksThenZeroesOnYesOnly() throws Exception {
        start(30, 20, 1.5f);
        AlertDialog dialog = clearDialog();
        assertEquals(activity.getString(R.string.rusure),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.cantchnglater),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(30, prefs().getInt("kills", -1));
        // A second dialog is needed because a button click dismisses the first.
        clearDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, prefs().getInt("kills", -1));
        assertEquals(0, prefs().getInt("deaths", -1));
        assertEquals(0f, prefs().getFloat("KD", -1), 0);
        assertEquals("Stats Cleared, Please Restart App", ShadowToast.getTextOfLatestToast());
    }
}
