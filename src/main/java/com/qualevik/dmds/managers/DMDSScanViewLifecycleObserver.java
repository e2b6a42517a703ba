/*
 * Relays the Android lifecycle of an owner to one scan view, so the camera view follows the
 * screen: start, resume, pause and stop call the view's methods of the same name, destroy tears
 * the view down, and create only logs.
 */
package com.qualevik.dmds.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qualevik.dmds.utils.DobsLogUtils;
import com.qualevik.dmds.views.DaonDocumentScanView;

/**
 * This is LifecycleObserver for DMDS.
 * This handles the DMDS camera view based on android lifecycle.
 */
public class DMDSScanViewLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Held from construction until onDestroy, which sets it to null.
     */
    private DaonDocumentScanView scanView;

    /**
     * Constructor
     * @param view - DaonDocumentScanView object
     */
    public DMDSScanViewLifecycleObserver(DaonDocumentScanView view){
        this.scanView = view;
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
        DobsLogUtils.logVerbose("onCreate: ");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        scanView.destroy();
        // Clearing the reference after destroy lets the destroyed view be released along with its
        // owner.
        scanView = null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        scanView.pause();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        scanView.resume();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        scanView.start();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        scanView.stop();
    }
}
