/*
 * Shows the fixed layout fragment_onlinedocs_not_eligible without attaching it to the container;
 * it holds no state and reads no arguments.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.R;

public class OnlineDocsEligibilityErrorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onlinedocs_not_eligible, container, false);
        return view;
    }
}
