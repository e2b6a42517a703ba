package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel

import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractResult
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType.ACCOUNT_MIGRATION

/**
 * Helper class to respond to analytics in the offer screen.
 *
 * @property cardActivationAnalytics The card activation analytics class.
 * @property productId The product Id of the card.
 */
class OfferScreenAnalyticsHelper(
    private val cardActivationAnalytics: CardActivationAnalytics,
    private val productId: String
) {

    /**
     * Triggers ACH alert analytics.
     */
    fun achAlert() {
        cardActivationAnalytics.trackMigrationAchAlert(productId)
    }

    /**
     *  Triggers ACH alert OKButton clicked analytics.
     */
    fun achAlertOkClicked() {
        cardActivationAnalytics.trackMigrationAchAlertOkClicked(productId)
    }

    /**
     * Triggers ACH tooltip opened analytics.
     */
    fun achTooltip(lifecycle: LifecycleType) {
        // Only ACCOUNT_MIGRATION takes the migration events; every other lifecycle falls through
        // to the standard events, so a new lifecycle type needing its own events must be added as
        // a branch here.
        if (lifecycle == ACCOUNT_MIGRATION) {
            // Icon click and sheet opened are both sent for a single tap, icon event first, so the
            // tooltip counts once in each event.
            cardActivationAnalytics.trackMigrationAchTooltipIconClicked(productId)
            cardActivationAnalytics.trackMigrationAchTooltipSheetOpened(productId)
        } else {
            cardActivationAnalytics.trackAchTooltipIconClicked(productId)
            cardActivationAnalytics.trackAchTooltipSheetOpened(productId)
        }
    }

    /**
     * Triggers the activation button pressed analytics.
     */
    fun activateCard(lifecycle: LifecycleType) {
        // The same button reports as "activate now" in migration and as accepting the contract
        // otherwise; the two must stay in step if the button's meaning changes.
        if (lifecycle == ACCOUNT_MIGRATION) {
            cardActivationAnalytics.trackMigrationOfferActivateNowClicked(productId)
        } else {
            cardActivationAnalytics.trackAcceptContractClicked(productId)
        }
    }

    /**
     * Triggers the back to cards analytics.
     *
     * @param contractResult Data containing a [CardlessContractResult].
     */
    fun backToCards(lifecycle: LifecycleType, contractResult: CardlessContractResult) {
        // In migration the back action is reported as "not now", carrying the same contract result
        // as the standard back-to-cards event.
        if (lifecycle == ACCOUNT_MIGRATION) {
            cardActivationAnalytics.trackMigrationOfferNotNowClicked(productId, contractResult)
        } else {
            cardActivationAnalytics.trackOfferBackToCardsClicked(productId, contractResult)
        }
    }

    /**
     * Triggers the close page analytics.
     *
     * @param contractResult Data containing a [CardlessContractResult].
     */
    fun closePage(lifecycle: LifecycleType, contractResult: CardlessContractResult) {
        if (lifecycle == ACCOUNT_MIGRATION) {
            cardActivationAnalytics.trackMigrationOfferCloseClicked(productId, contractResult)
        } else {
            cardActivationAnalytics.trackOfferCloseClicked(productId, contractResult)
        }
    }

    /**
     * Triggers the document opened analytics.
     *
     * @param key The key of the document which is open.
     */
    fun documentOpened(lifecycle: LifecycleType, key: CardlessDocumentKey) {
        if (lifecycle == ACCOUNT_MIGRATION) {
            cardActivationAnalytics.trackMigrationDocumentOpened(productId, key)
        } else {
            cardActivationAnalytics.trackDocumentOpened(productId, key)
        }
    }

    /**
     * Triggers error page on load analytics.
     */
    fun errorScreenOnLoad(lifecycle: LifecycleType) {
        // Error and success screen events are separate load hooks, so a caller should fire only
        // one of them per load of the offer screen.
        if (lifecycle == ACCOUNT_MIGRATION) {
            cardActivationAnalytics.trackMigrationLovErrorScreen(productId)
        } else {
            cardActivationAnalytics.trackCardlessOfferErrorPage(productId)
        }
    }

    /**
     * Triggers success page on load analytics.
     *
     * @param hasAdditionalHolder Flag for if the card has another user attached.
     */
    fun successScreenOnLoad(lifecycle: LifecycleType, hasAdditionalHolder: Boolean) {
        if (lifecycle == ACCOUNT_MIGRATION) {
            // hasAdditionalHolder is passed through unchanged to both the migration and the
            // standard screen event.
            cardActivationAnalytics.trackMigrationOfferScreen(productId, hasAdditionalHolder)
        } else {
            cardActivationAnalytics.trackCardlessOfferPage(productId, hasAdditionalHolder)
        }
    }
}
