/*
 * Base for the Robolectric tests: start seeds the saved stats, resolves whichever activity the
 * manifest marks as launcher and drives it through setup, and the helpers then read that activity.
 * Call start first, because activity stays null until then.
 */
package xyz.solmefen.kdassistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, with the saved stats that a test gives. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;

    protected void start(int kills, int deaths, float kd) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writes the kills, deaths and KD keys into the sharedPrefs file before the activity
        // exists, so its first screen can show them.
        prefs().edit().putInt("kills", kills).putInt("deaths", deaths).putFloat("KD", kd).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Going through the launcher intent makes the cast below throw ClassCastException if the
        // launcher is not MainActivity.
        String name = context.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        activity = (MainActivity) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    protected SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment that fills fragment_container now. */
    protected Fragment shown() {
        idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * For an id outside the current layout, findViewById gives null and this ends in
     * NullPointerException.
     */
    protected String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
