/* Stand-in for the ad SDK's interstitial manager: with no ad network, every load fails. */
package b.d.c;

public class j0 {
    /** Loads an interstitial. */
    public void h() {
        l.b().a(b.b.a.b.c.o.c_2.b("no ad network", "Interstitial"));
    }
}
