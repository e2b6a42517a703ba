/*
 * CaptureActivity shows this fragment in place of a capture fragment when onCreateFragment returns
 * null. It only inflates a static layout and implements none of the capture interfaces, so it
 * never reports completion or failure.
 */
package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.qualevik.sdk.authenticator.ResourceIds;

/**
 * A simple fragment to indicate that a specified capture fragment is not supported.
 *
 */
public class NotSupportedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(ResourceIds.layout.daon_not_supported, container, false);
     }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

}
