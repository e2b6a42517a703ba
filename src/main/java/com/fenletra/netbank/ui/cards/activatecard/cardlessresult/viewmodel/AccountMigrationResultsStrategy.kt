/*
 * Sends each event from the cardless activation result screens to the account-migration calls of
 * CardActivationAnalytics, and keeps no state beyond that dependency. Each override passes its
 * arguments unchanged to exactly one analytics call and returns whatever that call returns.
 * CardlessResultsAnalyticsBehaviourFactory builds this strategy when isProductSwitch is true.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel

import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics

internal class AccountMigrationResultsStrategy(
    private val cardActivationAnalytics: CardActivationAnalytics
) : CardlessResultsAnalyticsBehaviour {
    override fun trackActivationFailedErrorScreenOnLoad(productId: String) =
        cardActivationAnalytics.trackMigrationErrorPageActivationFailed(productId)

    override fun trackAnalyticsPushProvisioning(
        productId: String,
        acceptContractResult: CardlessActivationResult
    ) = cardActivationAnalytics.trackMigrationResultPushProvisioningClicked(productId, acceptContractResult)

    /**
     * Close maps to trackActivationPchCloseClicked, which lacks the Migration prefix that every
     * other call here has, so changing it changes which event a migration close reports.
     */
    override fun trackCloseClicked(productId: String, acceptContractResult: CardlessActivationResult) =
        cardActivationAnalytics.trackActivationPchCloseClicked(productId, acceptContractResult)

    override fun trackFraudScreenOnLoad(productId: String) =
        cardActivationAnalytics.trackMigrationZQErrorScreen(productId)

    /**
     * Unlike the new-origination strategy, this one passes isEligibleForPushProvisioning on to
     * analytics.
     */
    override fun trackGoToCards(
        productId: String,
        acceptContractResult: CardlessActivationResult,
        isEligibleForPushProvisioning: Boolean
    ) = cardActivationAnalytics.trackMigrationResultGoToCardsClicked(
        productId,
        acceptContractResult,
        isEligibleForPushProvisioning
    )

    override fun trackPartialSuccessScreenOnLoad(productId: String) =
        cardActivationAnalytics.trackMigrationActivationPartialSuccessPchOpened(productId)

    override fun trackSuccessScreenOnLoad(productId: String, hasAdditionalHolder: Boolean) =
        cardActivationAnalytics.trackMigrationActivationSuccessPchPage(productId, hasAdditionalHolder)
}
