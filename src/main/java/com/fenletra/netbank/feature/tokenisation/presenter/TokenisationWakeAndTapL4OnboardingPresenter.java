/*
 * Presenter for the "how-to-wake-tap" onboarding screen in the "onboarding" analytics sub-section.
 * It tracks the page on each activation and "back" when the view is cancelled. On finish it tracks
 * "ok", stores through tokenisationUtils that this onboarding was seen, and then closes the view.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationWakeAndTapL4OnboardingView;

public class TokenisationWakeAndTapL4OnboardingPresenter
    extends BaseMvpPresenter<TokenisationWakeAndTapL4OnboardingView>
{
    private Analytics analytics;

    private TokenisationUtilsInterface tokenisationUtils;

    public TokenisationWakeAndTapL4OnboardingPresenter(final TokenisationUtilsInterface tokenisationUtils,
                                                       final Analytics analytics)
    {
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
    }

    private void trackBackClickedInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("onboarding")
            .pageName("how-to-wake-tap").interactionWithoutIntPrefix("back").build());
    }

    private void trackOnFinishClickedInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("onboarding")
            .pageName("how-to-wake-tap").interactionWithoutIntPrefix("ok").build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation").subSection("onboarding")
            .pageName("how-to-wake-tap").build());
    }

    /**
     * The seen flag is stored before finishView so it is recorded before the screen closes. The
     * cancel path only tracks "back" and leaves the flag unset.
     */
    public void onFinishClicked()
    {
        trackOnFinishClickedInteraction();
        tokenisationUtils.setHasSeenWakeAndTapL4OnboardingTrue();
        getView().finishView();
    }

    public void onViewActive()
    {
        trackPage();
    }

    public void onViewCancelled()
    {
        trackBackClickedInteraction();
    }
}
