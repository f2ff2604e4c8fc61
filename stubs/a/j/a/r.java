/* Replacement for the renamed AndroidX fragment transaction: hands on to androidx.fragment.app.FragmentTransaction. */
package a.j.a;

import androidx.fragment.app.FragmentTransaction;

public class r {
    private final FragmentTransaction transaction;

    r(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragment in the container. */
    public void a(int containerId, e_2 fragment) {
        transaction.replace(containerId, fragment);
    }

    /** Commits. */
    public void a() {
        transaction.commit();
    }
}
