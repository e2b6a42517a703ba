/*
 * Declares the analytics events fired from the cardless activation result screens. Each activation
 * flow has one implementation, and CardlessResultsAnalyticsBehaviourFactory picks which one is
 * used.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel

import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult

interface CardlessResultsAnalyticsBehaviour {
    fun trackActivationFailedErrorScreenOnLoad(productId: String)

    fun trackAnalyticsPushProvisioning(productId: String, acceptContractResult: CardlessActivationResult)

    fun trackCloseClicked(productId: String, acceptContractResult: CardlessActivationResult)

    fun trackFraudScreenOnLoad(productId: String)

    /**
     * The false default comes from this declaration at call sites typed as this interface, because
     * overrides cannot declare their own default.
     */
    fun trackGoToCards(
        productId: String,
        acceptContractResult: CardlessActivationResult,
        isEligibleForPushProvisioning: Boolean = false
    )

    fun trackPartialSuccessScreenOnLoad(productId: String)

    fun trackSuccessScreenOnLoad(productId: String, hasAdditionalHolder: Boolean)
}
