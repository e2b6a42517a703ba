/*
 * Chooses which title the no-eligible-cards screen shows and records analytics for it.
 * onInitialLoad merges the active and provisioning card sources and keeps only the first card from
 * either. isEmpty then yields true when neither source emits a card. OK finishes the screen, and
 * the public track methods let the view report apply-for-credit-card and open-account taps under
 * the setup subsection and no-cards page.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationNoEligibleCardsView;

import timber.log.Timber;

public class TokenisationNoEligibleCardsPresenter
    extends BaseMvpPresenter<TokenisationNoEligibleCardsView> {

    private Analytics analytics;

    private TokenisationManager tokenisationManager;

    public TokenisationNoEligibleCardsPresenter(final TokenisationManager tokenisationManager,
        final Analytics analytics) {
        this.tokenisationManager = tokenisationManager;
        this.analytics = analytics;
    }

    public void onInitialLoad() {
        // A true result (no card in either source) shows showNoAvailableCardsTitle; at least one
        // card shows showNoMoreEligibleCardsTitle. take(1) ends the check at the first card rather
        // than waiting for both sources to finish.
        subscribe(tokenisationManager.getActiveCards()
            .mergeWith(tokenisationManager.getProvisioningCards()).take(1L).isEmpty(), hasCardsInWallet -> {
                if (hasCardsInWallet) {
                    getView().showNoAvailableCardsTitle();
                } else {
                    getView().showNoMoreEligibleCardsTitle();
                }
            }, throwable -> {
                // A failed lookup is logged as a warning and falls back to the no-more-eligible
                // title, the same one used when a card exists.
                Timber.w(throwable);
                getView().showNoMoreEligibleCardsTitle();
            });
    }

    public void onOkClicked() {
        getView().finishView();
    }

    public void onViewActive() {
        trackPage();
    }

    public void onViewCancelled() {
        trackBackInteraction();
    }

    /*
     * #################### TRACKING ####################
     */

    public void trackApplyForCreditCardInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("setup").pageName("no-cards")
            .interactionWithoutIntPrefix("apply-credit-card").build());
    }

    public void trackBackInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("setup").pageName("no-cards").interactionWithoutIntPrefix("back").build());
    }

    public void trackOpenAccountInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("setup").pageName("no-cards")
            .interactionWithoutIntPrefix("open-account").build());
    }

    public void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder().section("tokenisation").subSection("setup")
            .pageName("no-cards").build());
    }
}
