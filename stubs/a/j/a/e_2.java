/* Replacement for the renamed AndroidX fragment base: hands on to androidx.fragment.app.Fragment. */
package a.j.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class e_2 extends Fragment {

    /** Builds the fragment's view; subclasses override it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The hosting activity. */
    public FragmentActivity h() {
        return getActivity();
    }
}
