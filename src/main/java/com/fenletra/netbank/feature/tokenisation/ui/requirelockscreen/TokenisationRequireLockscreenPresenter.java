/*
 * Handles the require-lockscreen screen. When the screen is active, it reports the page and marks
 * the compliance message as seen. It reports the settings button before opening lock settings, and
 * it finishes the view only when the lock screen is reported as secure. Both analytics events
 * share the tokenisation setup section and the same page name.
 */
package com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public class TokenisationRequireLockscreenPresenter extends BaseMvpPresenter<TokenisationRequireLockscreenView> {

    private TokenisationUtilsInterface tokenisationUtils;
    private Analytics analytics;

    public TokenisationRequireLockscreenPresenter(
        TokenisationUtilsInterface tokenisationUtils,
        Analytics analytics
    ) {
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
    }

    public void onSettingsClicked() {
        // Tracked first, so the event is recorded before the screen leaves for the settings
        // screen.
        trackButtonInteraction();
        getView().showScreenlockSettings();
    }

    public void onSetLockscreenCompleted(boolean lockscreenEnabled) {
        // False means the user returned without a secure lock, so nothing happens and the screen
        // stays open for another attempt.
        if(!lockscreenEnabled) {
            return;
        }
        getView().finishView();
    }

    public void onViewActive() {
        trackPage();
        // Set on every activation, so the flag is stored as soon as the screen is shown rather
        // than when the user acts.
        tokenisationUtils.setHasSeenComplianceMessageTrue();
    }

    private void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection("setup")
            .pageName("lock-screen-req")
            .build());
    }

    private void trackButtonInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("setup")
            .pageName("lock-screen-req")
            .interactionWithoutIntPrefix("go-settings")
            .build());
    }
}
