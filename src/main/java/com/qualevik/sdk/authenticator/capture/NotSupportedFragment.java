package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c_2;
import com.qualevik.sdk.authenticator.ResourceIds;

/**
 * A simple fragment to indicate that a specified capture fragment is not supported.
 *
 */
public class NotSupportedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(ResourceIds.layout.daon_not_supported, container, false);
     }

    @Override
    protected void onPause() {
        c_2.k(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        c_2.n(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        c_2.q(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        c_2.t(this);
        super.onStop();
    }

}
