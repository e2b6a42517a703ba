/*
 * Capture fragment that satisfies the capture interfaces CaptureActivity checks for while taking
 * no part in capture. It inflates an empty layout and ignores cancel, controller and
 * cancelled-flag input, and its getters return null or false.
 */
package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.VerificationAttemptParameters;
import com.qualevik.sdk.authenticator.capture.controller.ControllerAware;
import com.qualevik.sdk.authenticator.controller.AuthenticationInstance;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

/**
 * A fragment with an empty layout whose capture callbacks do nothing.
 */
public class EmptyFragment extends Fragment implements VerificationAttemptParameters, EmbeddedView, CaptureArguments, ControllerAware, AuthenticationInstance {

    /**
     * Because cancel does nothing, a back press or CancelAuthUI event in CaptureActivity does not
     * close the screen while this fragment is shown.
     */
    @Override
    public void cancel() {

    }

    @Override
    public String getAuthenticatorId() {
        return null;
    }

    @Override
    public CaptureControllerProtocol getController() {
        return null;
    }

    @Override
    public String getInstanceId() {
        return null;
    }

    @Override
    public boolean isCancelledByParentActivity() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        return inflater.inflate(ResourceIds.layout.daon_empty, container, false);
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

    /**
     * The value is discarded, so isCancelledByParentActivity stays false even after
     * CaptureActivity sets the flag before a cancel.
     */
    @Override
    public void setCancelledByParentActivity(boolean cancelled) {

    }

    /**
     * The controller passed in by CaptureActivity.onCreateFragment is dropped, so getController
     * still returns null.
     */
    @Override
    public void setController(CaptureControllerProtocol controller) {

    }
}
