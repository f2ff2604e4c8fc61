/* Replacement for the renamed AndroidX alert dialog: hands on to androidx.appcompat.app.AlertDialog. */
package a.a.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class l extends AlertDialog {

    protected l(Context context) {
        super(context);
    }

    /** The builder: its parameters are set field by field, then a() creates the dialog. */
    public static class a_2 {
        public final b_2 a_4 = new b_2();

        public a_2(Context context) {
            a_4.a = context;
        }

        public l a() {
            l dialog = new l(a_4.a);
            dialog.setTitle(a_4.f);
            dialog.setMessage(a_4.h);
            dialog.setButton(BUTTON_POSITIVE, a_4.i, a_4.k);
            dialog.setButton(BUTTON_NEGATIVE, a_4.l, a_4.n);
            return dialog;
        }
    }

    /** The parameters: context, title, message, positive and negative texts and listeners. */
    public static class b_2 {
        public Context a;
        public CharSequence f, h, i, l;
        public DialogInterface.OnClickListener k, n;
    }
}
