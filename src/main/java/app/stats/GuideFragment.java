/*
 * Inflates the guide layout without attaching it to the container and returns it, since the
 * fragment manager attaches the returned view itself.
 */
package app.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import xyz.solmefen.kdassistant.R;

/* Guide fragment, displays the guide layout of the app. */
public class GuideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guide, container, false);
        return v;
    }
}
