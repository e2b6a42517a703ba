/*
 * Shows the travel summary: departure and return dates, destinations and contact address. Each
 * field and the submit button report to the presenter supplied by the host context. The presenter
 * is notified from onCreateView and onResume and pushes content back through setPageView,
 * showError and clearErrors. The error on the destination layout is both written here and read
 * back on submit, so the presenter can tell whether a destination error is still showing.
 */
package com.fenletra.netbank.feature.travel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.databinding.FragmentTravelSummaryBinding;
import com.fenletra.netbank.feature.travel.model.TravelSummaryData;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.feature.travel.view.PresenterProvider;

public class TravelSummaryFragment extends Fragment {

    /**
     * Nulled in onDestroyView. setPageView and showError use it without a check, so they must only
     * be called while the view exists.
     */
    private FragmentTravelSummaryBinding viewBinding;
    private PresenterProvider<TravelInsurancePresenter> mPresenterProvider;

    public static TravelSummaryFragment newInstance() {
        return new TravelSummaryFragment();
    }

    public void clearErrors() {
        // Only the destination layout carries an error on this page, so clearing means setting it
        // to an empty message.
        showError("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mPresenterProvider = (PresenterProvider<TravelInsurancePresenter>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PresenterProvider");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = FragmentTravelSummaryBinding.inflate(inflater, container, false);
        // The binding is set before the presenter is notified, so a synchronous setPageView call
        // from the presenter can reach the views.
        mPresenterProvider.providePresenter().onSummaryFragmentCreateView();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPresenterProvider = null;
    }

    @Override
    public void onPause() {
        // Each lifecycle override calls a static c method before its super call. Keep that order
        // when editing.
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
        // The presenter is told after super.onResume, so it sees a resumed fragment.
        mPresenterProvider.providePresenter().onSummaryFragmentResume();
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

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The destination error is read when the lambda runs, not when it is registered, so submit
        // sends whatever error is showing at that moment.
        c.C(viewBinding.submitTravelData, v ->
                mPresenterProvider.providePresenter().onSummaryPageSubmitTravelDataClick(
                        viewBinding.textInputLayoutCountryList.getError()));
        c.C(viewBinding.textInputLayoutDepartureDate, v ->
                mPresenterProvider.providePresenter().onSummaryFragmentDepartureDateClick());
        c.C(viewBinding.textInputLayoutArrivalDate, v ->
                mPresenterProvider.providePresenter().onSummaryFragmentReturnDateClick());
        c.C(viewBinding.textInputLayoutCountryList, v ->
                mPresenterProvider.providePresenter().onSummaryFragmentDestinationClick());
        c.C(viewBinding.textInputLayoutContactAddress, v ->
                mPresenterProvider.providePresenter().onSummaryFragmentContactDetailsClick());
    }

    public void setPageView(TravelSummaryData pageData) {
        // Each field is filled directly from the matching pageData getter, with no formatting done
        // here.
        viewBinding.leavingDate.setText(pageData.getDepartureDate());
        viewBinding.arrivalDate.setText(pageData.getReturnDate());
        viewBinding.countryList.setText(pageData.getCountryListString());
        viewBinding.contactAddress.setText(pageData.getContactAddress());
    }

    public void showError(String errorMessage) {
        viewBinding.textInputLayoutCountryList.setError(errorMessage);
    }
}
