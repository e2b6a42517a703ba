/*
 * Investment advice flow in three stages: a get-started fragment, a form fragment added on top of
 * it, and a confirm stage. The activity listens to each fragment and to a date picker. It builds
 * and injects its own WealthAssetComponent before super.onCreate runs. Fragments are tracked by
 * fixed tags, so lookups after recreation find the instances that are actually attached. A submit
 * event from the event bus turns into an error message on the form.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.feature.mywealth.dialogs.DatePickerDialogFragment;
import com.fenletra.netbank.feature.mywealth.events.InvestmentAdviceEvent;
import com.fenletra.netbank.feature.mywealth.fragments.InvestmentAdviceConfirmFragment;
import com.fenletra.netbank.feature.mywealth.fragments.InvestmentAdviceFormFragment;
import com.fenletra.netbank.feature.mywealth.fragments.InvestmentAdviceGetStartedFragment;
import com.fenletra.netbank.feature.mywealth.inject.asset.DaggerWealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.inject.asset.WealthAssetComponent;
import com.fenletra.netbank.feature.mywealth.models.InvestmentAdviceItem;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.FragmentAnimation;

public class InvestmentAdviceActivity extends BaseActivity
        implements InvestmentAdviceGetStartedFragment.AdviceGetStartedListener,
        InvestmentAdviceFormFragment.AdviceSubmitQueryListener, InvestmentAdviceConfirmFragment.AdviceConfirmListener,
        DatePickerDialogFragment.onCustomDateSetListener {

    private static final String FRAGMENT_GET_STARTED_TAG = "InvestmentAdviceGetStartedFragment";
    private static final String FRAGMENT_FORM_TAG = "InvestmentAdviceFormFragment";
    private static final String FRAGMENT_CONFIRM_TAG = "InvestmentAdviceConfirmFragment";
    private InvestmentAdviceGetStartedFragment investmentAdviceStartedFragment;
    private InvestmentAdviceFormFragment investmentAdviceFormFragment;
    private InvestmentAdviceConfirmFragment investmentAdviceConfirmFragment;
    /**
     * Holds the last form data reported through onQuerySubmitted; nothing else in this activity
     * reads it.
     */
    private InvestmentAdviceItem investmentAdviceFormData;
    private WealthAssetComponent mWealthComponent;

    /**
     * Package-private and set by InvestmentAdviceActivity_MembersInjector during
     * mWealthComponent.inject(this).
     */
    WealthServiceFacade mWealthServiceFacade;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, so the facade is set before
        // any restored fragment can call back into the activity.
        mWealthComponent = DaggerWealthAssetComponent.builder()
                .appComponent(getAppComponent())
                .build();
        mWealthComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(16, 16);
        actionBar.setCustomView(R.layout.view_action_bar);
        actionBar.setDisplayShowTitleEnabled(false);
        final TextView drillDownTitle = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_title);
        drillDownTitle.setText(R.string.action_bar_title_investment_advice);
        setTitle(R.string.action_bar_title_investment_advice);
        // An existing get-started fragment is reused when one is already registered under its tag;
        // a new one is created only when none is found.
        investmentAdviceStartedFragment = (InvestmentAdviceGetStartedFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_GET_STARTED_TAG);
        if (investmentAdviceStartedFragment == null) {
            investmentAdviceStartedFragment = InvestmentAdviceGetStartedFragment.newInstance();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.master_fragment_placeholder, investmentAdviceStartedFragment, FRAGMENT_GET_STARTED_TAG)
                .setTransition(0)
                .commit();
    }

    @Override
    public void getStartedClicked() {
        // The form is added over the get-started fragment rather than replacing it, and it goes on
        // the back stack, so Back removes the form and shows the get-started screen again.
        investmentAdviceFormFragment = InvestmentAdviceFormFragment.newInstance();
        FragmentAnimation.preparePopUpAndDownAnimation(getSupportFragmentManager()
                .beginTransaction())
                .add(R.id.master_fragment_placeholder, investmentAdviceFormFragment, FRAGMENT_FORM_TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onQuerySubmitted(InvestmentAdviceItem investmentAdviceFormData) {
        // Only records the submitted data on the activity; no request is sent from here.
        this.investmentAdviceFormData = investmentAdviceFormData;
    }

    @Override
    public void onDoneClicked() {
        finish();
        // The exit animation is set right after finish() so that this closing uses the
        // slide-out-bottom animation in place of the default.
        overridePendingTransition(R.anim.noanim_entry, androidx.appcompat.R.anim.abc_slide_out_bottom);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each of the three tagged fragments is saved into the bundle under its own tag, but only
        // while it is attached and visible; a hidden or absent one is skipped.
        super.onSaveInstanceState(outState);
        investmentAdviceStartedFragment = (InvestmentAdviceGetStartedFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_GET_STARTED_TAG);
        if (investmentAdviceStartedFragment != null && investmentAdviceStartedFragment.isVisible()) {
            getSupportFragmentManager()
                    .putFragment(outState, FRAGMENT_GET_STARTED_TAG, investmentAdviceStartedFragment);
        }
        investmentAdviceFormFragment = (InvestmentAdviceFormFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_FORM_TAG);
        if (investmentAdviceFormFragment != null && investmentAdviceFormFragment.isVisible()) {
            getSupportFragmentManager()
                    .putFragment(outState, FRAGMENT_FORM_TAG, investmentAdviceFormFragment);
        }
        investmentAdviceConfirmFragment = (InvestmentAdviceConfirmFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_CONFIRM_TAG);
        if (investmentAdviceConfirmFragment != null
                && investmentAdviceConfirmFragment.isVisible()) {
            getSupportFragmentManager()
                    .putFragment(outState, FRAGMENT_CONFIRM_TAG, investmentAdviceConfirmFragment);
        }
    }

    /**
     * Event-bus handler run on the main thread. It always dismisses the progress dialog, then
     * shows a fixed error text on the form if the form is still attached; the event's contents are
     * not read.
     */
    public void onEventMainThread(InvestmentAdviceEvent.SubmitInvestmentAdviceEvent event) {
        hideProgressDialog();
        final InvestmentAdviceFormFragment formFragment = (InvestmentAdviceFormFragment) getFragmentByTag(
                FRAGMENT_FORM_TAG);
        if (formFragment != null) {
            formFragment.showError("Your request could not be submitted.");
        }
    }

    @Override
    public void onCustomDateSet(String setDate) {
        // Looks the form up by tag so the attached instance is used, including after recreation.
        investmentAdviceFormFragment = (InvestmentAdviceFormFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_FORM_TAG);
        investmentAdviceFormFragment.updateDate(setDate);
    }
}
