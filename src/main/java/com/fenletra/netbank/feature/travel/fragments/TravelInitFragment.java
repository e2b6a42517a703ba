/*
 * Shows the travel insurance intro screen and forwards its events to the presenter supplied by the
 * host context. The presenter is notified from onCreateView and onResume and fills in the texts
 * through setInitFragmentPageView or setInitFragmentPageViewEligible. The latter hides textValue
 * and shows a premium-bearing message instead. A travel-initiated flag travels through the
 * fragment arguments and decides, via the presenter, how back is handled.
 */
package com.fenletra.netbank.feature.travel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.databinding.FragmentTravelNotifyBinding;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.feature.travel.view.PresenterProvider;
import com.fenletra.netbank.widget.FragmentBackHandler;

public class TravelInitFragment extends BaseFragment implements FragmentBackHandler {

    private static final String ARG_TRAVEL_INITIATED = "travel_initiated";

    /**
     * Read from the fragment arguments, so each instance keeps its own value across recreation.
     */
    private boolean mTravelInitiated;
    private PresenterProvider<TravelInsurancePresenter> mProvider;
    private FragmentTravelNotifyBinding viewBinding;

    public static TravelInitFragment newInstance(boolean travelInitiated) {
        TravelInitFragment fragment = new TravelInitFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRAVEL_INITIATED, travelInitiated);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments the flag keeps its default of false.
        Bundle args = getArguments();
        if (args != null) {
            mTravelInitiated = args.getBoolean(ARG_TRAVEL_INITIATED);
        }
        try {
            // Unchecked cast: only the raw interface is verified at runtime, so a wrong presenter
            // type surfaces at the first providePresenter call.
            mProvider = (PresenterProvider<TravelInsurancePresenter>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PresenterProvider");
        }
    }

    @Override
    public boolean onBackPressed() {
        // The presenter's answer for the stored flag is returned as is, so the presenter decides
        // whether back is consumed.
        return mProvider.providePresenter().onInitFragmentBackPressed(mTravelInitiated);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = FragmentTravelNotifyBinding.inflate(inflater, container, false);
        // The binding is already assigned, so the presenter may call the page-view setters
        // synchronously from this callback.
        mProvider.providePresenter().onInitFragmentCreateView();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mProvider.providePresenter().onResumeTravelInitFragment();
    }

    public void setInitFragmentPageViewEligible(String effectivePremiumText) {
        // No null check on viewBinding, so this and setInitFragmentPageView must only be called
        // between onCreateView and onDestroyView.
        viewBinding.textValue.setVisibility(View.GONE);
        viewBinding.textValueInsurance.setVisibility(View.VISIBLE);
        // effectivePremiumText fills the format specifier in travel_form_text3.
        viewBinding.textValueInsurance.setText(String.format(getString(NetbankResourceIds.string.travel_form_text3),
                effectivePremiumText));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lambda given to c.C forwards to the presenter's onGetStartedClick.
        c.C(viewBinding.btnGetStarted, v ->
                mProvider.providePresenter().onGetStartedClick());
    }

    public void setInitFragmentPageView() {
        viewBinding.textTitle.setText(NetbankResourceIds.string.travel_form_text1);
        viewBinding.textValue.setText(NetbankResourceIds.string.travel_form_text2);
    }
}
