/*
 * Drives the app-and-tap onboarding screen. It reports a page view when the view becomes active
 * and a "back" interaction when the view is cancelled. On finish it reports an "ok" interaction,
 * records through the tokenisation utilities that this onboarding has been seen, and then asks the
 * view to close. Every event uses the same section, sub-section and page name, so the events from
 * this screen group together.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public class TokenisationAppAndTapL4OnboardingPresenter extends BaseMvpPresenter<TokenisationAppAndTapL4OnboardingView> {
    private TokenisationUtilsInterface tokenisationUtils;
    private Analytics analytics;

    public TokenisationAppAndTapL4OnboardingPresenter(
        TokenisationUtilsInterface tokenisationUtils,
        Analytics analytics
    ) {
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
    }

    /**
     * The event is sent and the seen flag is stored before finishView, so both are done before the
     * screen is asked to close.
     */
    public void onFinishClicked() {
        trackOnFinishClickedInteraction();
        tokenisationUtils.setHasSeenAppAndTapL4OnboardingTrue();
        getView().finishView();
    }

    public void onViewActive() {
        trackPage();
    }

    public void onViewCancelled() {
        trackBackClickedInteraction();
    }

    private void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection("onboarding")
            .pageName("how-to-pin-tap")
            .build());
    }

    private void trackBackClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("onboarding")
            .pageName("how-to-pin-tap")
            .interactionWithoutIntPrefix("back")
            .build());
    }

    private void trackOnFinishClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("onboarding")
            .pageName("how-to-pin-tap")
            .interactionWithoutIntPrefix("ok")
            .build());
    }
}
