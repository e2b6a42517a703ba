/*
 * Drives the L3 onboarding screen. It records a page view when the screen becomes active. When
 * set-up is pressed it records the setup event, marks onboarding as seen through
 * TokenisationUtilsInterface, and then moves the view on into tap and pay.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationL3OnboardingView;

public class TokenisationL3OnboardingPresenter
    extends BaseMvpPresenter<TokenisationL3OnboardingView> {

    private TokenisationUtilsInterface tokenisationUtils;

    private Analytics analytics;

    public TokenisationL3OnboardingPresenter(final TokenisationUtilsInterface tokenisationUtils,
        final Analytics analytics) {
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
    }

    private void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder().section("tokenisation")
            .pageName("l3-onboarding").build());
    }

    private void trackSetUpClickedInteration() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .pageName("l3-onboarding").interactionWithoutIntPrefix("setup").build());
    }

    public void onSetUpClicked() {
        trackSetUpClickedInteration();
        // Onboarding is marked seen before the view moves on, so the flag is already stored when
        // the next screen runs.
        tokenisationUtils.setL3OnboardingSeen();
        getView().continueThroughTapAndPay();
    }

    public void onViewActive() {
        trackPage();
    }
}
