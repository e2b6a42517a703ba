/*
 * Shows the confirmation screen after the user postpones fingerprint logon. The constructor picks
 * the analytics section and sub-section from the re-activation flag. onInflate binds the layout,
 * injects Analytics through a Dagger dashboard component and records a page view. Both the done
 * button and the back key record an "ok" interaction and then finish the hosting activity, which
 * ends the whole flow.
 */
package com.fenletra.netbank.feature.dashboard.view;

import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneFingerprintOnboardingLaterBinding;
import com.fenletra.netbank.feature.dashboard.inject.DaggerDashboardComponent;
import com.fenletra.netbank.feature.dashboard.inject.DashboardModule;
import com.fenletra.widgets.UiScene;
import javax.inject.Inject;

public class FingerprintOnboardingEnableLaterScene extends UiScene {
    private static final String PAGE_NAME = "optout";
    private final boolean reActivation;
    private final String analyticsSectionName;
    private final String analyticsSubSectionName;
    private SceneFingerprintOnboardingLaterBinding viewBinding;

    @Inject
    Analytics analytics;

    protected FingerprintOnboardingEnableLaterScene(boolean reActivation) {
        super(R.layout.scene_fingerprint_onboarding_later);
        this.reActivation = reActivation;
        // Example: re-activation sends section "reactivate" with sub-section "touchid-offer", and
        // first-time onboarding sends "onboarding" with "touchid".
        if (reActivation) {
            this.analyticsSectionName = FingerprintOnboardingActivity.ANALYTICS_SECTION_NAME_REACTIVATE;
            this.analyticsSubSectionName = FingerprintOnboardingActivity.ANALYTICS_PAGE_NAME_REACTIVATE;
        } else {
            this.analyticsSectionName = FingerprintOnboardingActivity.ANALYTICS_SECTION_NAME_ONBOARDING;
            this.analyticsSubSectionName = FingerprintOnboardingActivity.ANALYTICS_PAGE_NAME_ONBOARDING;
        }
        setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
        setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
    }

    @Override
    protected boolean handleBack() {
        onDoneButton();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the scene no longer holds the destroyed views.
        viewBinding = null;
    }

    void onDoneButton() {
        analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section(analyticsSectionName)
                        .subSection(analyticsSubSectionName)
                        .pageName(PAGE_NAME)
                        .interactionWithoutIntPrefix("ok")
                        .build());
        // Finishing the activity closes every scene in the flow, not only this one.
        getActivity().finish();
    }

    @Override
    protected void onInflate(ViewGroup view) {
        viewBinding = SceneFingerprintOnboardingLaterBinding.bind(view);
        c.C(viewBinding.doneButton, v -> onDoneButton());
        // Must run before trackPage below and before any done press, because analytics stays null
        // until it is injected.
        DaggerDashboardComponent.builder()
                .appComponent(FenleTraApplication.getAppComponent(getContext()))
                .dashboardModule(new DashboardModule())
                .build().inject(this);
        analytics.trackPage(
                new TrackPageDto.Builder()
                        .section(analyticsSectionName)
                        .subSection(analyticsSubSectionName)
                        .pageName(PAGE_NAME)
                        .build());
    }

}
