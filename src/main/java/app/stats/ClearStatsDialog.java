package app.stats;

import a.a.k.l;
import a.a.k.x;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import xyz.solmefen.kdassistant.R;

/* Dialog asking the user to confirm clearing the stored stats */
public class ClearStatsDialog extends x {

    /**
     * Confirming resets the stored kills, deaths and KD to zero. The file name and keys must match
     * the ones HomeFragment, IncreaseKdFragment and MaintainKdFragment read.
     */
    @Override
    public Dialog g(Bundle savedInstanceState) {
        l.a_2 builder = new l.a_2(e());
        builder.a_4.f = builder.a_4.a.getText(R.string.rusure);
        builder.a_4.h = builder.a_4.a.getText(R.string.cantchnglater);
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() { //Yes listener, the one below does nothing
            @Override
            public void onClick(DialogInterface dialog, int which) {

/* Clear stats if user presses yes */
                SharedPreferences.Editor editor = h().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // Zeroing all three keys together keeps KD consistent with kills and deaths.
                editor.putInt("kills", 0);
                editor.putInt("deaths", 0);
                editor.putFloat("KD", 0.0f);
                editor.apply();//Apply, instead of commit, writes it asynchronously.
                // Open screens read these values only when their view is built, so they keep the
                // old numbers until rebuilt.
                Toast.makeText(h(), "Stats Cleared, Please Restart App", Toast.LENGTH_LONG).show(); //Show a message letting user know it was cleared.
            }
        };
            builder.a_4.i = "Yes";//Button texts and their click listeners.
            builder.a_4.k = dialogClickListener;
            DialogInterface.OnClickListener dialogClickListener2 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            builder.a_4.l = "No";
            builder.a_4.n = dialogClickListener2;
            return builder.a();
        }
    }
