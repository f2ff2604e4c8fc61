/* Replacement for the renamed AndroidX app-compat activity: hands on to androidx.appcompat.app.AppCompatActivity. */
package a.a.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import a.j.a.i;

public class m extends AppCompatActivity {

    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The fragment manager. */
    public i e() {
        return new i(getSupportFragmentManager());
    }
}
