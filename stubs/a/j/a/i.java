/* Replacement for the renamed AndroidX fragment manager: hands on to androidx.fragment.app.FragmentManager. */
package a.j.a;

import androidx.fragment.app.FragmentManager;

public class i {
    public final FragmentManager manager;

    public i(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public r a() {
        return new r(manager.beginTransaction());
    }
}
