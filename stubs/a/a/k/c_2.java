/*
 * Replacement for the renamed AndroidX drawer toggle: hands on to
 * androidx.appcompat.app.ActionBarDrawerToggle, which opens and closes the drawer from the
 * toolbar's navigation button and moves the arrow as the drawer slides.
 */
package a.a.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import a.a.m.a.d_2;

public class c_2 extends ActionBarDrawerToggle {
    public final b_2 a;
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    public final int f, g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        a = new b_2(toolbar);
        b = drawerLayout;
        c = new d_2(toolbar.getContext());
        setDrawerArrowDrawable(c);
        f = closeDrawerContentDescRes;
        g = openDrawerContentDescRes;
    }

    /** Sets the arrow's position: 0 closed, 1 open. */
    public void a(float position) {
        c.setProgress(position);
    }

    /** Shows the indicator in the toolbar's navigation button. */
    public static class b_2 {
        private final Toolbar toolbar;

        b_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always has its navigation button. */
        public boolean a() {
            return true;
        }

        public void a(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
