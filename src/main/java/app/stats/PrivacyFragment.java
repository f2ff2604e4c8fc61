/*
 * Inflates the privacy layout and finds the markdown view in it. It passes the file name
 * "privacy_policy.md" to that view's a method, then returns the layout.
 */
package app.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mukesh.MarkdownView;

import xyz.solmefen.kdassistant.R;

public class PrivacyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_priv, container, false);
        MarkdownView markdownView = v.findViewById(R.id.markdown_view);
        markdownView.a("privacy_policy.md");
        return v;
    }
}
