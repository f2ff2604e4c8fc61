/*
 * Reads the saved kills, deaths and KD once while the view is built. For the next 10, 25, 50 and
 * 100 deaths it shows the average kills per death needed to stay at that KD. It uses the same (kd
 * × (deaths + n) − kills) / n formula as the increase screen, with the target set to the current
 * KD. Nothing is recomputed until the view is created again.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import xyz.solmefen.kdassistant.R;

/* Maintain KD fragment calculates the kills needed to keep the current KD */
public class MaintainKdFragment extends Fragment {

    public Float kd;
    public Integer kills;
    public Integer deaths;
    public TextView kdView,result10View,result25View,result50View,result100View;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_maintain_kd, container, false);

        kdView = v.findViewById(R.id.HnKDMAIN);
        result10View = v.findViewById(R.id.nm);
        result25View = v.findViewById(R.id.n2m);
        result50View = v.findViewById(R.id.n3m);
        result100View = v.findViewById(R.id.n4m);


        SharedPreferences sP = getActivity().getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE); //Get shared prefs
        kills = sP.getInt("kills",0);
        deaths = sP.getInt("deaths",0);
        kd = sP.getFloat("KD", 0.0f);
        String kdNow = String.format("%.2f",kd); //Displayed User's KD
        kdView.setText(kdNow);

/* Kills needed over the next 10 deaths to keep the current KD */
        float result = (((kd *(deaths+10) - kills))/10);
        // Example: kills 30, deaths 20 and KD 1.5 give (1.5 × 30 − 30) / 10 = 1.5, which "%.0f"
        // rounds half up to "2". A saved KD rounded to two decimals can make kd × deaths differ
        // slightly from kills, so the result may not be exactly one KD.
        String ans = String.format("%.0f", result);
        // Results of 100 or more show the impo string instead of a number, as in the other three
        // windows.
        if(result >= 100) {
            result10View.setText(R.string.impo);
        }else{
            result10View.setText(ans);
        }

/* Kills needed over the next 25 deaths */
        float result2 = (((kd *(deaths+25) - kills))/25);
        String ans2 = String.format("%.0f", result2);
        if(result2 >= 100) {
            result25View.setText(R.string.impo);
        }else{
            result25View.setText(ans2);
        }

/* Kills needed over the next 50 deaths */
        float result3 = (((kd *(deaths+50) - kills))/50);
        String ans3 = String.format("%.0f", result3);
        if(result3 >= 100) {
            result50View.setText(R.string.impo);
        }else{
            result50View.setText(ans3);
        }

/* Kills needed over the next 100 deaths */
        float result4 = (((kd *(deaths+100) - kills))/100);
        String ans4 = String.format("%.0f", result4);
        if(result4 >= 100) {
            result100View.setText(R.string.impo);
        }else{
            result100View.setText(ans4);
        }
        return v;
    }
 }
