/* Stand-in for the ad SDK's init state. */
package b.d.c;

public class f0 {
    public enum b_2 { INIT_IN_PROGRESS, INIT_FAILED, INITIATED }

    private static final f0 instance = new f0();
    b_2 state;

    public static f0 d() {
        return instance;
    }

    public b_2 a() {
        return state;
    }

    /** Whether init is taken as failed. */
    public boolean b() {
        return state == b_2.INIT_FAILED;
    }
}
