/*
 * Shows the confirmation scene once the mobile number is linked, in one of two forms chosen by the
 * presenter: with the default deposit account, or without one. The components are injected and the
 * presenter is attached in onInflate, and onInitialise is called only after attachView. The
 * presenter then calls back into setDefaultDepositAccount or
 * showDefaultDepositAccountNotAvailable. Whichever callback runs fills the text, records the
 * analytics page name and queues a page view. The Done button later reuses that page name when it
 * finishes the activity.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneValidateMobileStepupSuccessBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.validatemobilenumber.inject.DaggerValidateMobileNumberComponent;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

/**
 * The UI of the scene that is displayed when the user has successfully linked their mobile number
 * to netcode.
 */
public class StepUpSuccessScene extends UiScene implements StepUpSuccessMvp.View {
    @Inject
    Analytics analytics;
    @Inject
    StepUpSuccessMvp.Presenter presenter;

    /**
     * Analytics page name, "complete-a" or "complete-b", set by whichever presenter callback ran;
     * it stays null if neither has run before Done is tapped.
     */
    private String pageName;

    /**
     * Set in performInflate and cleared in onDestroy, so the view callbacks below expect to run
     * between those two points.
     */
    private SceneValidateMobileStepupSuccessBinding viewBinding = null;

    protected StepUpSuccessScene() {
        super(R.layout.scene_validate_mobile_stepup_success);
        setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
        setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
    }

    @Override
    protected void onActivate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    /**
     * Finishes the hosting activity rather than moving to another scene, then queues the
     * interaction under the page name the presenter callback chose.
     */
    void onDoneButtonClick() {
        getActivity().finish();
        analytics.queueTrackPageInteraction( ValidateMobileNumberActivity.SECTION_NAME, pageName,
                "done", ValidateMobileNumberActivity.PRODUCT_ID, "complete-selfservice" );
    }

    /**
     * Reads viewBinding.doneButton, so the binding must already have been created by
     * performInflate. Injection has to come first because attachView and onInitialise use the
     * injected presenter.
     */
    @Override
    protected void onInflate(ViewGroup sceneView) {
        DaggerValidateMobileNumberComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(getContext()))
                .build()
                .inject(this);


        c.C(viewBinding.doneButton, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onDoneButtonClick();
            }
        });

        presenter.attachView(this);

        // Called after attachView so that the presenter has a view to deliver its result to.
        presenter.onInitialise();
    }

    @Override
    protected ViewGroup performInflate(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = SceneValidateMobileStepupSuccessBinding.inflate(inflater, parent, false);
        return viewBinding.getRoot();
    }

    @Override
    public void setDefaultDepositAccount(Account defaultDepositAccount) {
        // Shows only the account identity, because the summary part of the account view is hidden
        // straight afterwards.
        viewBinding.ddaAccountView.setAccount(defaultDepositAccount);
        viewBinding.ddaAccountView.hideAccountSummary();
        viewBinding.validateMobileSuccessTitle.setText(R.string.step_up_success_title);
        viewBinding.validateMobileSuccessMessage.setText(R.string.step_up_success_message);
        // Screen readers get the account name and the account number converted to words, which
        // replaces the visible success message text for accessibility.
        String contentDescription = getString(R.string.step_up_success_content_description,
                defaultDepositAccount.getAccountName(),
                AccessibilityUtils.convertNumberToWords(defaultDepositAccount.getAccountNumber()));
        viewBinding.validateMobileSuccessMessage.setContentDescription(contentDescription);
        viewBinding.validateMobileSuccessDescription.setText(R.string.step_up_dda_change);
        // Marks the variant that has a default deposit account; onDoneButtonClick reuses this name
        // when it reports its interaction.
        pageName = "complete-a";
        analytics.queueTrackPageByName(pageName, ValidateMobileNumberActivity.SECTION_NAME);
    }

    @Override
    public void showDefaultDepositAccountNotAvailable(String cisKey) {
        // GONE removes the account view and the description from the layout, so the message sits
        // directly under the title.
        viewBinding.ddaAccountView.setVisibility(View.GONE);
        viewBinding.validateMobileSuccessDescription.setVisibility(View.GONE);
        viewBinding.validateMobileSuccessTitle.setText(R.string.step_up_success_title_no_dda);
        // The message is formatted with the CIS key that the presenter passes in.
        viewBinding.validateMobileSuccessMessage.setText(getString(
                R.string.step_up_success_message_no_dda, cisKey));
        pageName = "complete-b";
        analytics.queueTrackPageByName(pageName, ValidateMobileNumberActivity.SECTION_NAME);
    }
}
