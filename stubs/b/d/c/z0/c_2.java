/* Stand-in for the ad SDK's logger: writes to android.util.Log. */
package b.d.c.z0;

import android.util.Log;

public class c_2 {
    public enum a_2 { API }

    /** Levels 0 to 3 (verbose, info, warning, error) map onto Log's VERBOSE=2 to ERROR=6. */
    public void a(a_2 tag, String message, int level) {
        Log.println(level == 0 ? Log.VERBOSE : level + Log.DEBUG, tag.name(), message);
    }

    public void a(a_2 tag, String message, Throwable error) {
        Log.e(tag.name(), message, error);
    }
}
