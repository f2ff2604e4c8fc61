/* Stand-in for the ad SDK's interstitial callbacks: the app sets no listener, so a load failure is only logged. */
package b.d.c;

import android.util.Log;

import b.d.c.z0.b_2;

public class l {
    private static final l instance = new l();

    public static l b() {
        return instance;
    }

    /** Reports a load failure. */
    public void a(b_2 error) {
        Log.w("Interstitial", "onInterstitialAdLoadFailed " + error);
    }
}
