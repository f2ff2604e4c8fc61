/* Replacement for the renamed AndroidX app-compat dialog fragment: hands on to androidx.appcompat.app.AppCompatDialogFragment. */
package a.a.k;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import a.j.a.i;

public class x extends AppCompatDialogFragment {

    /** Builds the dialog that the fragment shows; subclasses override it. */
    public Dialog g(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return g(savedInstanceState);
    }

    public Context e() {
        return getContext();
    }

    public FragmentActivity h() {
        return getActivity();
    }

    /** Shows the dialog with the given tag. */
    public void a(i fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }
}
