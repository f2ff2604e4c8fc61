/*
 * Starts with 30 kills, 20 deaths and a KD of 1.5, then checks the first screen: the toolbar
 * serves as the support action bar with a drawer-toggle icon, the bottom bar is labelled, and Home
 * shows the seeded stats.
 */
package xyz.solmefen.kdassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import app.stats.HomeFragment;

/** The launcher opens MainActivity with its bars and the Home screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensMainActivityWithHome() throws Exception {
        start(30, 20, 1.5f);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Setting the title through the action bar and reading it from the toolbar proves they are
        // the same bar.
        activity.getSupportActionBar().setTitle("KD");
        assertEquals("KD", toolbar.getTitle());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_navigation);
        // 1 is the labeled mode, in which every item shows its label.
        assertEquals(1, bottomNav.getLabelVisibilityMode());
        assertSame(HomeFragment.class, shown().getClass());
        assertEquals("30", text(R.id.HnKILLS));
        assertEquals("20", text(R.id.HnDEATHS));
        assertEquals("1.50", text(R.id.HnKD));
    }
}
