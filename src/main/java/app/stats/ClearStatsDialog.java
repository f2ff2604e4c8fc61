package app.stats;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import xyz.solmefen.kdassistant.R;

/* Dialog asking the user to confirm clearing the stored stats */
public class ClearStatsDialog extends AppCompatDialogFragment {

    /**
     * Confirming resets the stored kills, deaths and KD to zero. The file name and keys must match
     * the ones HomeFragment, IncreaseKdFragment and MaintainKdFragment read.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.rusure);
        builder.setMessage(R.string.cantchnglater);
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() { //Yes listener, the one below does nothing
            @Override
            public void onClick(DialogInterface dialog, int which) {

/* Clear stats if user presses yes */
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();
                // Zeroing all three keys together keeps KD consistent with kills and deaths.
                editor.putInt("kills", 0);
                editor.putInt("deaths", 0);
                editor.putFloat("KD", 0.0f);
                editor.apply();//Apply, instead of commit, writes it asynchronously.
                // Open screens read these values only when their view is built, so they keep the
                // old numbers until rebuilt.
                Toast.makeText(getActivity(), "Stats Cleared, Please Restart App", Toast.LENGTH_LONG).show(); //Show a message letting user know it was cleared.
            }
        };
            builder.setPositiveButton("Yes", dialogClickListener);//Button texts and their click listeners.
            DialogInterface.OnClickListener dialogClickListener2 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            builder.setNegativeButton("No", dialogClickListener2);
            return builder.create();
        }
    }
