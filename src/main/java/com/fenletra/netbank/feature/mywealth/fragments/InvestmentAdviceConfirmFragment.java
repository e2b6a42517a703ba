package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.R;

/**
 * Last screen of the investment advice request: confirms the request was submitted. The hosting
 * activity is told through {@link AdviceConfirmListener} when the user is done.
 */
public class InvestmentAdviceConfirmFragment extends Fragment {

    /**
     * Null when the host does not implement AdviceConfirmListener; the done button then does
     * nothing.
     */
    private AdviceConfirmListener mListener;

    public InvestmentAdviceConfirmFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (AdviceConfirmListener) activity;
        } catch (ClassCastException e) {
            mListener = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_investmentadviceconfirm, container, false);
        fragmentView.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDoneClicked();
                }
            }
        });
        return fragmentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by the hosting activity to close the advice request.
     */
    public interface AdviceConfirmListener {

        void onDoneClicked();
    }
}
