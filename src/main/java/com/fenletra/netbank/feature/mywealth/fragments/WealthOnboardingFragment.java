/*
 * Inflates the wealth onboarding layout and sends both its close and next buttons to one host
 * callback. The host is cast to OnboardingListener in onAttach and dropped in onDetach. The two
 * button views are kept in fields so the host can lock them through onBoardingAnimationStarted and
 * unlock them through onBoardingAnimationEnd. Those calls only take effect after onCreateView has
 * found the buttons.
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
 * The onboarding view of the landing page. Its close and next buttons finish the onboarding
 * through the host, which must implement {@link OnboardingListener}; they are disabled while the
 * host runs the onboarding animation.
 */
public class WealthOnboardingFragment extends Fragment {

    private OnboardingListener mListener;

    private View mCloseButton;

    private View mNextButton;

    public static WealthOnboardingFragment newInstance() {
        return new WealthOnboardingFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast runs at attach time, so a host without the interface fails here rather than
            // on the first tap; the rethrown exception names both the host class and the
            // interface.
            mListener = (OnboardingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + OnboardingListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_wealth, container, false);
        mCloseButton = view.findViewById(R.id.image_button_close);
        mNextButton = view.findViewById(R.id.image_button_next);
        // Both buttons share this listener; it checks mListener because a tap can still arrive
        // after onDetach has cleared it.
        View.OnClickListener onDone = v -> {
            if (mListener != null) {
                mListener.onOnBoardingDoneClicked();
            }
        };
        c.C(mCloseButton, onDone);
        c.C(mNextButton, onDone);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the detached fragment from holding the old activity; the
        // click handler's null check covers any tap after this.
        mListener = null;
    }

    public void onBoardingAnimationStarted() {
        setButtonsEnabled(false);
    }

    public void onBoardingAnimationEnd() {
        setButtonsEnabled(true);
    }

    /**
     * The null checks make these calls do nothing before onCreateView has run; nothing is stored,
     * so a view created later starts with the buttons as the layout declares them.
     */
    private void setButtonsEnabled(boolean enabled) {
        if (mCloseButton != null) {
            mCloseButton.setEnabled(enabled);
        }
        if (mNextButton != null) {
            mNextButton.setEnabled(enabled);
        }
    }
}
