/* Stand-in for the ad SDK's error builder. */
package b.b.a.b.c.o;

import b.d.c.z0.b_2;

public class c_2 {
    /** A load-failed error for the ad unit. */
    public static b_2 b(String message, String adUnit) {
        return new b_2(510, adUnit + " Load Fail: " + message);
    }
}
