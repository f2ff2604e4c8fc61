/* Replacement for the renamed AndroidX drawer arrow drawable: androidx.appcompat.graphics.drawable.DrawerArrowDrawable. */
package a.a.m.a;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class d_2 extends DrawerArrowDrawable {
    public d_2(Context context) {
        super(context);
    }
}
