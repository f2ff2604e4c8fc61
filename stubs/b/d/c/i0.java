/* Stand-in for the ad SDK's progressive interstitial manager: with no ad network, every load fails. */
package b.d.c;

public class i0 {
    /** Loads an interstitial. */
    public void b() {
        l.b().a(b.b.a.b.c.o.c_2.b("no ad network", "Interstitial"));
    }
}
