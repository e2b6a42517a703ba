/*
 * Shows the travel insurance confirmation page and forwards its button taps to a presenter
 * supplied by the host activity. The host must implement PresenterProvider, which onAttach checks.
 * The presenter is told when the view is created and each time the fragment resumes. The public
 * setters switch the page between an eligible and a non-eligible layout, or open a URL in the
 * browser and close the activity.
 */
package com.fenletra.netbank.feature.travel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.databinding.FragmentTravelConfirmBinding;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.feature.travel.view.PresenterProvider;
import com.fenletra.netbank.widget.FragmentBackHandler;

public class TravelConfirmationFragment extends BaseFragment implements FragmentBackHandler {

    private FragmentTravelConfirmBinding viewBinding;
    private PresenterProvider<TravelInsurancePresenter> mPresenterProvider;

    public static TravelConfirmationFragment newInstance() {
        return new TravelConfirmationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only the PresenterProvider interface is checked at runtime; the generic type
            // argument is erased, so the presenter type itself is not verified here.
            mPresenterProvider = (PresenterProvider<TravelInsurancePresenter>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnNavigationListener");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the whole host activity rather than returning to an earlier screen inside
        // it; true reports the press as handled.
        getActivity().finish();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentTravelConfirmBinding.inflate(inflater, container, false);
        // The presenter is notified before onViewCreated has run, so the binding exists here but
        // none of the click listeners are attached yet.
        mPresenterProvider
                .providePresenter()
                .onConfirmationFragmentCreateView();
        return viewBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the binding is cleared, the page setters below throw NullPointerException, so they
        // may only be called while the view exists.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the fragment does not keep the activity once
        // detached.
        mPresenterProvider = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenterProvider
                .providePresenter()
                .onConfirmationFragmentResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The get-started button and the primary header button both submit the insurance request.
        // The secondary header button asks for more information, and the quote link requests a
        // quote.
        c.C(viewBinding.btnGetStarted, v -> mPresenterProvider
                .providePresenter()
                .onSubmitInsuranceClick());

        c.C(viewBinding.applyProductHeaderActions.applyProductInfoPrimaryAccBtn, v -> mPresenterProvider
                .providePresenter()
                .onSubmitInsuranceClick());

        c.C(viewBinding.applyProductHeaderActions.applyProductInfoSecondaryAccBtn, v -> mPresenterProvider
                .providePresenter()
                .onTellMeMoreClick());

        c.C(viewBinding.travelGetQuote, v -> mPresenterProvider
                .providePresenter()
                .onGetQuoteClick());
    }

    /**
     * Both getActivity calls need the fragment to be attached. The URL is handed to an external
     * browser first, then the activity is finished.
     */
    public void setAllianzSsoUrl(String mSsoUrl) {
        final BrowserUtils browserUtils = new BrowserUtils(getActivity());
        browserUtils.launchBrowser(mSsoUrl);
        getActivity().finish();
    }

    /**
     * The quote link is hidden and the header action buttons are shown with their labels.
     * btnGetStarted gets its label but stays hidden.
     */
    public void setEligibleConfirmationPageView() {
        viewBinding.travelGetQuote.setVisibility(View.GONE);
        viewBinding.ltGetQuote.setVisibility(View.GONE);

        viewBinding.textValueEligible.setVisibility(View.VISIBLE);
        viewBinding.textValueNonEligible.setVisibility(View.GONE);
        viewBinding.textTitle.setText(R.string.travel_form_confirm_title);
        viewBinding.textValueEligible.setText(getString(R.string.travel_form_confirm_text_eligible));
        viewBinding.pageImage.setImageResource(R.drawable.pictogram_globe_large);
        viewBinding.btnGetStarted.setVisibility(View.GONE);
        viewBinding.applyProductHeaderActions.applyProductInfoCallToActionBtnLayout.setVisibility(View.VISIBLE);
        viewBinding.applyProductHeaderActions.applyProductInfoPrimaryAccBtn.setText(R.string.travel_form_confirm_btn_activate_now);
        viewBinding.applyProductHeaderActions.applyProductInfoSecondaryAccBtn.setText(R.string.travel_form_confirm_btn_tell_more);
        viewBinding.btnGetStarted.setText(R.string.travel_form_confirm_btn_activate);
    }

    /**
     * Of the buttons this fragment wires, only the quote link stays visible in this layout. Both
     * the header actions and btnGetStarted are hidden.
     */
    public void setNonEligibleConfirmationPageView() {
        viewBinding.travelGetQuote.setVisibility(View.VISIBLE);
        viewBinding.ltGetQuote.setVisibility(View.VISIBLE);

        viewBinding.textValueNonEligible.setVisibility(View.VISIBLE);
        viewBinding.textValueEligible.setVisibility(View.GONE);
        viewBinding.textTitle.setText(R.string.travel_form_confirm_title);
        viewBinding.textValueNonEligible.setText(R.string.travel_form_confirm_text_noneligible);
        viewBinding.pageImage.setImageResource(R.drawable.pictogram_globe_large);
        viewBinding.btnGetStarted.setVisibility(View.GONE);
        viewBinding.applyProductHeaderActions.applyProductInfoCallToActionBtnLayout.setVisibility(View.GONE);
        viewBinding.btnGetStarted.setText(R.string.travel_form_confirm_btn_activate);
    }
}
