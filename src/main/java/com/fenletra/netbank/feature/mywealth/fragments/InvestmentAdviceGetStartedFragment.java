/*
 * Shows an introductory screen with one button that tells the host activity the user wants to
 * begin. The host is captured in onAttach if it implements AdviceGetStartedListener and released
 * in onDetach.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;

/**
 * A simple {@link Fragment} subclass.
 * The hosting activity is notified through the
 * {@link InvestmentAdviceGetStartedFragment.AdviceGetStartedListener} interface
 * when it implements it.
 * Use the {@link InvestmentAdviceGetStartedFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InvestmentAdviceGetStartedFragment extends Fragment {
    /**
     * Holds the host activity when it implements the interface, or null otherwise. Cleared in
     * onDetach.
     */
    private AdviceGetStartedListener mListener;
    private View fragmentView;

    public InvestmentAdviceGetStartedFragment() {
        // Required empty public constructor
    }


    public static InvestmentAdviceGetStartedFragment newInstance() {
        return new InvestmentAdviceGetStartedFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A non-implementing host leaves the listener null instead of failing attachment.
            mListener = (AdviceGetStartedListener) activity;
        } catch (ClassCastException e) {
            mListener = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_investmentadvicegetstarted, container, false);
        c.C(fragmentView.findViewById(R.id.btn_investment_advice_GetStarted),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwards the click straight to the host captured in onAttach.
                        mListener.getStartedClicked();
                    }
                }
        );
        return fragmentView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference once the fragment leaves it.
        mListener = null;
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
     * The host activity implements this to move from the introduction to the next step.
     */
    public interface AdviceGetStartedListener {

        void getStartedClicked();
    }
}
