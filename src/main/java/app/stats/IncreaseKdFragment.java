/*
 * Loads the saved kills, deaths and KD from the "sharedPrefs" preferences while the view is built,
 * and shows the KD. When the calculate button is tapped, it turns a target KD into the average
 * kills per death needed over the next 10, 25, 50 and 100 deaths. Each window uses (target ×
 * (deaths + n) − kills) / n and shows the rounded figure, or the R.string.impo text once the
 * figure reaches 100. A target at or below the current KD is rejected with a toast instead.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import xyz.solmefen.kdassistant.R;

/* Increase KD fragment calculates the amount you would need to INCREASE you KD */
public class IncreaseKdFragment extends Fragment {

    public Button calcButton;
    public TextView result10View,result25View,result50View,result100View,currentKdView;
    public EditText wantKdInput;

    /**
     * Filled from preferences at the end of onCreateView. The click listener reads kills and
     * deaths only when tapped, so it sees the values assigned there.
     */
    public Float currentKd;
    public Integer kills;
    public Integer deaths;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_increase_kd, container, false);

        currentKdView = v.findViewById(R.id.HnKDIN);
        calcButton = v.findViewById(R.id.CALC);
        result10View = v.findViewById(R.id.n);
        result25View = v.findViewById(R.id.n2);
        result50View = v.findViewById(R.id.n3);
        result100View = v.findViewById(R.id.n4);
        wantKdInput = v.findViewById(R.id.WANTKD);

        calcButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

/* if kd field is empty display an error to let user fil it */
                if(TextUtils.isEmpty(wantKdInput.getText().toString())){
                    wantKdInput.setError("Please Enter a value Here");
                }else{
                    // Compares against the displayed KD text, not currentKd. That text is written
                    // with Locale.US below, so it has a dot decimal that Float.valueOf can parse.
                    // A target equal to the current KD is refused as well.
                    if(Float.valueOf(wantKdInput.getText().toString()) <= Float.valueOf(currentKdView.getText().toString())){
                        Toast.makeText(getActivity(), "Currently Cannot decrease KD", Toast.LENGTH_LONG).show(); //Show a message letting user know the KD can't be decreased.
                    }else{

/* ((KD*(Deaths + number to devide by) - Kills) / number to devide by */
                        float result = (((Float.valueOf(wantKdInput.getText().toString()) *(deaths+10) - kills))/10);
                        // Example: kills 30, deaths 20 and target 2 give (2 × 30 − 30) / 10 = 3.0,
                        // shown as "3". The 25-death window gives (2 × 45 − 30) / 25 = 2.4, shown
                        // as "2".
                        String ans = String.format("%.0f", result);
                        // All four windows use the same cutoff: 100 or more kills per death shows
                        // the impo string instead of a number.
                        if(result >= 100){
                            result10View.setText(R.string.impo);
                        }else{
                            result10View.setText(ans);
                        }

/* Calculate for when dividing by 25 deaths */
                        float result2 = (((Float.valueOf(wantKdInput.getText().toString()) *(deaths+25) - kills))/25);
                        String ans2 = String.format("%.0f", result2);
                        if(result2 >= 100){
                            result25View.setText(R.string.impo);
                        }else{
                            result25View.setText(ans2);
                        }

/* Calculate for when dividing by 50 deaths */
                        float result3 = (((Float.valueOf(wantKdInput.getText().toString()) *(deaths+50) - kills))/50);
                        String ans3 = String.format("%.0f", result3);
                        if(result3 >= 100){
                            result50View.setText(R.string.impo);
                        }else{
                            result50View.setText(ans3);
                        }

/* Calculate for when dividing by 100 deaths */
                        float result4 = (((Float.valueOf(wantKdInput.getText().toString()) *(deaths+100) - kills))/100);
                        String ans4 = String.format("%.0f", result4);
                        if(result4 >= 100){
                            result100View.setText(R.string.impo);
                        }else{
                            result100View.setText(ans4);
                        }

                    }
                }
            }
        });

        SharedPreferences sP = getActivity().getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE); //Get shared prefs
        kills = sP.getInt("kills",0);
        deaths = sP.getInt("deaths",0);
        currentKd = sP.getFloat("KD", 0.0f);
        // Locale.US keeps a dot decimal, which the comparison in the click listener relies on when
        // it parses this text back.
        String kd = String.format(Locale.US, "%.2f",currentKd); //Displayed User's last entered KD
        currentKdView.setText(kd);
        return v;
    }
}
