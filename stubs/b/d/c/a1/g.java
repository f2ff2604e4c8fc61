/* Stand-in for the ad SDK's interstitial configuration. */
package b.d.c.a1;

import java.util.List;

public class g {
    /** The interstitial placements. */
    public List<String> b;
}
