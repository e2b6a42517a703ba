/*
 * Sends each event from the cardless activation result screens to the new-origination calls of
 * CardActivationAnalytics, and holds no state beyond that dependency. Each override passes its
 * arguments on one-to-one to a single analytics call. The factory returns this strategy whenever
 * isProductSwitch is false.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel

import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics

internal class NewOriginationResultsStrategy(
    private val cardActivationAnalytics: CardActivationAnalytics
) : CardlessResultsAnalyticsBehaviour {
    override fun trackActivationFailedErrorScreenOnLoad(productId: String) =
        cardActivationAnalytics.trackCardlessResultErrorPage(productId)

    override fun trackAnalyticsPushProvisioning(
        productId: String,
        acceptContractResult: CardlessActivationResult
    ) = cardActivationAnalytics.trackResultPushProvisioningClicked(productId, acceptContractResult)

    override fun trackCloseClicked(productId: String, acceptContractResult: CardlessActivationResult) =
        cardActivationAnalytics.trackCardlessClosePageClicked(productId, acceptContractResult)

    override fun trackFraudScreenOnLoad(productId: String) =
        cardActivationAnalytics.trackCardlessResultFraudPage(productId)

    /**
     * isEligibleForPushProvisioning is accepted to satisfy the interface but not passed on, so
     * go-to-cards events here carry only the product and the contract result.
     */
    override fun trackGoToCards(
        productId: String,
        acceptContractResult: CardlessActivationResult,
        isEligibleForPushProvisioning: Boolean
    ) = cardActivationAnalytics.trackCardlessResultGoToCardsClicked(productId, acceptContractResult)

    override fun trackPartialSuccessScreenOnLoad(productId: String) =
        cardActivationAnalytics.trackCardlessResultPartialSuccessPage(productId)

    /**
     * hasAdditionalHolder is passed through, as in the migration success event.
     */
    override fun trackSuccessScreenOnLoad(productId: String, hasAdditionalHolder: Boolean) =
        cardActivationAnalytics.trackCardlessResultSuccessPage(productId, hasAdditionalHolder)
}
