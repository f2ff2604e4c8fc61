/* Stand-in for the ad SDK's server configuration. */
package b.d.c.d1;

import b.d.c.a1.g;

public class h {
    /** The interstitial configuration. */
    public g c;
}
