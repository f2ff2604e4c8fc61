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

/* Home fragment displayed when the user is at home, it displays the KD and lets user enter K and D. Default view of app. */
public class HomeFragment extends Fragment {

    /**
     * These fields hold the values saved by the last update. The running totals live in the view
     * texts, not here.
     */
    public TextView kdView, killsView, deathsView;//View the user sees that holds kd
    public EditText addKillsInput, addDeathsInput;
    public Button updateButton;
    public float kd;
    public int kills;
    public int deaths;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home, container, false);

        kdView = v.findViewById(R.id.HnKD);
        killsView = v.findViewById(R.id.HnKILLS);
        deathsView = v.findViewById(R.id.HnDEATHS);
        addKillsInput = v.findViewById(R.id.ADDKILLS);
        addDeathsInput = v.findViewById(R.id.ADDDEATHS);
        updateButton = v.findViewById(R.id.UPDATE);

        updateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // Both inputs are required. If either is empty, the error branch runs and nothing
                // is saved.
                if(!TextUtils.isEmpty(addKillsInput.getText().toString()) && !TextUtils.isEmpty(addDeathsInput.getText().toString())) {
                    int killsToAdd = Integer.valueOf(addKillsInput.getText().toString());
                    int deathsToAdd = Integer.valueOf(addDeathsInput.getText().toString());
                    // Current totals are parsed back from the displayed text, so the views must
                    // already hold the stored numbers, as set at the end of this method.
                    int kills = Integer.valueOf(killsView.getText().toString());
                    int deaths = Integer.valueOf(deathsView.getText().toString());
                    kills += Integer.valueOf(addKillsInput.getText().toString());
                    deaths += Integer.valueOf(addDeathsInput.getText().toString());
                    // Locale.US keeps a dot decimal so Float.valueOf can parse it below. Example:
                    // 30+5 kills and 20+2 deaths give 35/22 = 1.5909, shown as "1.59". With zero
                    // total deaths the kills are divided by one, so the KD equals the kills.
                    String KD = String.format(Locale.US, "%.2f", ((float)kills / Math.max(deaths, 1)));
                    killsView.setText(String.valueOf(kills));
                    deathsView.setText(String.valueOf(deaths));
                    kdView.setText(KD);
                    addKillsInput.setText("");
                    addDeathsInput.setText("");

                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit(); //Get editor from sharedpreferences.

/* Get values from views */
                    HomeFragment.this.kills = Integer.valueOf(killsView.getText().toString());
                    HomeFragment.this.deaths = Integer.valueOf(deathsView.getText().toString());
                    // KD is stored as the rounded two-decimal value, 1.59 here, not the exact
                    // ratio.
                    kd = Float.valueOf(kdView.getText().toString());

                    editor.putInt("kills", HomeFragment.this.kills);
                    editor.putInt("deaths", HomeFragment.this.deaths);
                    editor.putFloat("KD", kd);
                    editor.apply();//Apply, instead of commit, writes it asynchronously.
                    Toast.makeText(getActivity(), "Data saved", Toast.LENGTH_SHORT).show(); //Show a message letting user know it was stored.
                }else{
                    // Errors go only on the empty fields. The last else-if always matches when it
                    // is reached.
                    if(TextUtils.isEmpty(addKillsInput.getText().toString()) && TextUtils.isEmpty(addDeathsInput.getText().toString())){
                        addKillsInput.setError("Please Enter a value Here");
                        addDeathsInput.setError("Please Enter 0 if you didn't die");
                    }else if(TextUtils.isEmpty(addKillsInput.getText().toString())){
                        addKillsInput.setError("Please Enter a value Here");
                    }else if(TextUtils.isEmpty(addDeathsInput.getText().toString())){
                        addDeathsInput.setError("Please Enter 0 if you didn't die");
                    }
                }
            }
        });
        // The initial display uses the same keys the update and clear-stats paths write. Each
        // defaults to 0 when nothing is saved yet.
        SharedPreferences sP = getActivity().getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE);
        String kd = String.format("%.2f",sP.getFloat("KD", 0.0f)); //Displayed User's last entered KD
        kdView.setText(kd);
        killsView.setText(String.valueOf(sP.getInt("kills",0)));
        deathsView.setText(String.valueOf(sP.getInt("deaths",0)));
        return v;
    }
}
