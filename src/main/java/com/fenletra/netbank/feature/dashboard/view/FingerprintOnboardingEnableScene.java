/*
 * Shows the screen that offers to turn on fingerprint logon and acts as the view side of
 * FingerprintOnboardingContract. onInflate binds the buttons, injects the presenter and Analytics
 * through a Dagger dashboard component, and sets the title. It then attaches itself to the
 * presenter and records a page view, and onDeactivate detaches it again. Button presses and the
 * back key go to the presenter. The presenter calls back into the view methods here to show
 * progress, errors, the terms dialog, the step-up activity or the next scene. Progress, errors,
 * step-up and closing are delegated to the hosting FingerprintOnboardingActivity, and its step-up
 * result comes back through onStepUpComplete.
 */
package com.fenletra.netbank.feature.dashboard.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneFingerprintOnboardingActivateBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingContract;
import com.fenletra.netbank.feature.dashboard.inject.DaggerDashboardComponent;
import com.fenletra.netbank.feature.dashboard.inject.DashboardModule;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

public class FingerprintOnboardingEnableScene
        extends UiScene
        implements FingerprintOnboardingContract.View {
    /**
     * Kept as the concrete activity type because showStepUp and the progress and error helpers are
     * called on it.
     */
    private final FingerprintOnboardingActivity activity;
    private final boolean reActivation;
    private final String analyticsSectionName;
    private final String analyticsPageName;
    @Inject
    FingerprintOnboardingContract.Presenter presenter;
    @Inject
    Analytics analytics;
    private SceneFingerprintOnboardingActivateBinding viewBinding;

    protected FingerprintOnboardingEnableScene(
            FingerprintOnboardingActivity activity, boolean reActivation
    ) {
        super(R.layout.scene_fingerprint_onboarding_activate);
        this.activity = activity;
        this.reActivation = reActivation;
        // Example: re-activation uses section "reactivate" with page "touchid-offer", and
        // otherwise "onboarding" with "touchid"; every page and interaction event below sends this
        // pair.
        if (reActivation) {
            this.analyticsSectionName =
                    FingerprintOnboardingActivity.ANALYTICS_SECTION_NAME_REACTIVATE;
            this.analyticsPageName = FingerprintOnboardingActivity.ANALYTICS_PAGE_NAME_REACTIVATE;
        } else {
            this.analyticsSectionName =
                    FingerprintOnboardingActivity.ANALYTICS_SECTION_NAME_ONBOARDING;
            this.analyticsPageName = FingerprintOnboardingActivity.ANALYTICS_PAGE_NAME_ONBOARDING;
        }
        setForwardTransition(
                com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
        setBackwardTransition(
                com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
    }

    @Override
    public void close() {
        activity.finish();
    }

    @Override
    protected boolean handleBack() {
        // Back is consumed and counted as "not now", both for the presenter and for analytics.
        onEnableLater();
        return true;
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    protected void onActivate(Bundle savedInstanceState) {
        super.onActivate(savedInstanceState);
    }

    @Override
    protected void onDeactivate() {
        // Pairs with attachView in onInflate, so the presenter stops holding this view while the
        // scene is inactive.
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    public void onEnableFingerprint() {
        // The presenter is told first, and then the tap is logged as "yes".
        presenter.onEnableButton();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section(analyticsSectionName)
                        .pageName(analyticsPageName)
                        .interactionWithoutIntPrefix("yes")
                        .build());
    }

    public void onEnableLater() {
        presenter.onNotNowButton();
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section(analyticsSectionName)
                        .pageName(analyticsPageName)
                        .interactionWithoutIntPrefix("notnow")
                        .build());
    }

    @Override
    protected void onInflate(ViewGroup view) {
        super.onInflate(view);
        viewBinding = SceneFingerprintOnboardingActivateBinding.bind(view);
        c.C(viewBinding.enableFingerprint, v -> onEnableFingerprint());
        c.C(viewBinding.enableLater, v -> onEnableLater());
        // Must run before attachView and the analytics calls below, because presenter and
        // analytics are null until injected.
        DaggerDashboardComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(getContext()))
                .dashboardModule(new DashboardModule())
                .build().inject(this);
        // Re-activation swaps only the title text; the buttons and the flow stay the same.
        if (reActivation) {
            viewBinding.enableFingerprintTitle.setText(R.string.fingerprint_re_activate_title);
        } else {
            viewBinding.enableFingerprintTitle.setText(R.string.fingerprint_onboarding_title);
        }
        presenter.attachView(this);
        analytics.trackPage(
                new TrackPageDto.Builder()
                        .section(analyticsSectionName)
                        .pageName(analyticsPageName)
                        .build());
    }

    public void onStepUpComplete() {
        // A successful step-up follows the same presenter path as accepting the terms dialog.
        presenter.onTermsAndConditionsAccept();
    }

    @Override
    public void showActivateLater() {
        // Moves forward within the same ScenesManager, using an id the activity maps in
        // onSceneCreate.
        showScene(FingerprintOnboardingActivity.ONBOARDING_ENABLE_LATER);
    }

    @Override
    public void showActivationSuccess() {
        showScene(FingerprintOnboardingActivity.ONBOARDING_SUCCESS_VIEW);
    }

    @Override
    public void showFeatureDisabledMessage() {
        activity.showErrorDialog(
                activity.getString(R.string.fingerprint_logon_title),
                activity.getString(R.string.fingerprint_killswitch_message),
                null);
    }

    @Override
    public void showGenericError() {
        activity.showGenericErrorLegacy();
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void showStepUp() {
        activity.showStepUp();
    }

    @Override
    public void showTermsAndConditionsDialog() {
        DialogUtils.showTwoButtonDialog(
                getActivity(),
                getString(R.string.fingerprint_terms_conditions_title),
                getString(R.string.fingerprint_terms_conditions_content),
                R.string.fingerprint_understand,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button accepts the terms. Any other button is logged
                        // as "cancel" and the presenter is not told.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            presenter.onTermsAndConditionsAccept();
                            analytics.trackInteraction(
                                    new TrackInteractionDto.Builder()
                                            .section(analyticsSectionName)
                                            .pageName(analyticsPageName)
                                            .interactionWithoutIntPrefix("enabled")
                                            .build());
                        } else {
                            analytics.trackInteraction(
                                    new TrackInteractionDto.Builder()
                                            .section(analyticsSectionName)
                                            .pageName(analyticsPageName)
                                            .interactionWithoutIntPrefix("cancel")
                                            .build());
                        }
                    }
                },
                "termsAndConditions");
    }

}
