// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the fragment that holds the camera view
// the recognizers run on. No camera runs here: its view shows nothing.
package com.microblink.blinkid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

public class RecognizerRunnerFragment extends Fragment {
    private RecognizerRunnerView recognizerRunnerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recognizerRunnerView = new RecognizerRunnerView(inflater.getContext());
        return recognizerRunnerView;
    }

    public RecognizerRunnerView getRecognizerRunnerView() {
        return recognizerRunnerView;
    }
}
