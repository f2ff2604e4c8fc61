/*
 * Stand-in for the ad SDK's entry point. It reaches no ad network: init only marks the SDK
 * initialised, no server configuration ever arrives and no interstitial is ever ready.
 */
package b.d.c;

import android.app.Activity;

import b.d.c.d1.h;
import b.d.c.z0.c_2;

public class d0 {
    private static final d0 instance = new d0();

    public final c_2 f_2 = new c_2();
    /** Demand-only mode, initialised. */
    public boolean D, E;
    /** The server configuration: none arrives here. */
    public h k;
    /** Whether the progressive interstitial manager L is used, and whether a load waits for it. */
    public boolean N, O;
    public final j0 c = new j0();
    public i0 L;

    public static d0 s() {
        return instance;
    }

    /** Init: no ad server answers, so init finishes without a server configuration. */
    public void a(Activity activity, String appKey, boolean demandOnly, String[] adUnits) {
        f_2.a(c_2.a_2.API, "init(appKey:" + appKey + ")", 1);
        D = demandOnly;
        E = true;
        f0.d().state = f0.b_2.INITIATED;
    }

    /** Whether an interstitial is ready: none ever loads here. */
    public boolean m() {
        return false;
    }

    public void f(String placement) {
        f_2.a(c_2.a_2.API, "showInterstitial(" + placement + "): no interstitial is ready", 3);
    }

    /** onPause and onResume: no ad is shown, so there is nothing to pause or resume. */
    public void a(Activity activity) {
    }

    public void b(Activity activity) {
    }
}
