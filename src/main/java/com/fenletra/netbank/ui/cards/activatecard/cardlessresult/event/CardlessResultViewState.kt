/*
 * View states for the cardless result flow: Empty, a success state with content and several flags,
 * or an error state with content and a fraud-block flag.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content.CardlessErrorContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content.CardlessSuccessContent

sealed class CardlessResultViewState : ViewState {
    object Empty : CardlessResultViewState()

    /**
     * Success case; the three Boolean flags are independent of each other, and lifecycle is a
     * plain String.
     */
    data class LoadSuccess(
        val content: CardlessSuccessContent,
        val isPartiallySuccessful: Boolean,
        val isEligibleForPushProvisioning: Boolean,
        val isProductSwitch: Boolean,
        val lifecycle: String
    ) : CardlessResultViewState()

    /**
     * Error case; isFraudBlock is carried alongside the error content.
     */
    data class LoadErrorContent(
        val content: CardlessErrorContent,
        val isFraudBlock: Boolean
    ) : CardlessResultViewState()

}
