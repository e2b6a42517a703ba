/*
 * Answers yes/no questions about a card activation's outcome from the list of ActivationCard
 * results, the Card, and tokenisation or token-remapping responses. Most checks combine the
 * extension helpers isPrimaryActivated, isPrimaryPinSucceeded, hasSecondaryCard and
 * isSecondaryActivated, and every method that accepts a nullable input returns false when it is
 * null. The class holds no state, so its checks can be called in any order.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.rules

import com.fenletra.extension.hasSecondaryCard
import com.fenletra.extension.isPrimaryActivated
import com.fenletra.extension.isPrimaryPinSucceeded
import com.fenletra.extension.isSecondaryActivated
import com.fenletra.helix.services.cards.extension.hasWallet
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse

class ActivationResultRules {

    /**
     * A null list skips the run block and the elvis operator turns the missing result into false.
     */
    fun isPrimaryCardActivationSuccessful(activationCards: List<ActivationCard>?) = activationCards?.run {
        isPrimaryActivated(activationCards) && isPrimaryPinSucceeded(activationCards)
    } ?: false

    fun isCardActivatedWithPinFailed(activationCards: List<ActivationCard>?) = activationCards?.run {
        isPrimaryActivated(activationCards) && !isPrimaryPinSucceeded(activationCards)
    } ?: false

    fun isAdditionalCardActivated(activationCards: List<ActivationCard>?) = activationCards?.run {
        hasSecondaryCard(activationCards) && isSecondaryActivated(activationCards)
    } ?: false

    /**
     * True only when the card is eligible and the remapping response has a non-null, empty
     * tokenRequestors list; a null response or null list gives null, which does not equal true.
     */
    fun canShowProvisioningButton(
        tokenisableCardResponse: TokenisableCardResponse?,
        tokenRemappingStatus: TokenRemappingStatusResponse?
    ): Boolean {
        return tokenisableCardResponse?.isEligible == true &&
                tokenRemappingStatus?.tokenRequestors.run { this?.isEmpty() } == true
    }

    /**
     * A null card or a null list returns false before any helper runs.
     */
    fun isDebitCardActivationSuccess(card: Card?, activationCards: List<ActivationCard>?): Boolean {
        return if (card != null && activationCards != null) {
            card.isDebitCard &&
                    isPrimaryActivated(activationCards) &&
                    isPrimaryPinSucceeded(activationCards)
        } else false
    }

    fun isCreditCardActivationSuccess(card: Card?, activationCards: List<ActivationCard>?): Boolean {
        return if (card != null && activationCards != null) {
            card.isCreditCard &&
                    isPrimaryActivated(activationCards) &&
                    isPrimaryPinSucceeded(activationCards)
        } else false
    }

    /**
     * An activated primary with a successful PIN counts as full success when no secondary card is
     * present; if one is present, it must also have been activated.
     */
    fun isSuccessfulActivationForAllCards(activationCards: List<ActivationCard>) =
        isPrimaryActivated(activationCards) && isPrimaryPinSucceeded(activationCards) &&
                (isAdditionalCardActivated(activationCards) || !isAdditionalCardProcessed(activationCards))

    /**
     * Checks only that a secondary card exists, not whether it activated.
     */
    fun isAdditionalCardProcessed(activationCards: List<ActivationCard>?) =
        activationCards?.run {
            hasSecondaryCard(activationCards)
        } ?: false

    fun isDebitCardActivatedWithWallet(
        card: Card,
        activationCards: List<ActivationCard>,
        tokenRemappingStatus: TokenRemappingStatusResponse?
    ): Boolean {
        // Wallet state comes from hasWallet on the remapping response; a null response counts as
        // no wallet.
        return isDebitCardActivationSuccess(card, activationCards) && tokenRemappingStatus?.hasWallet == true
    }

    fun isCreditCardActivatedWithWallet(
        card: Card,
        activationCards: List<ActivationCard>,
        tokenRemappingStatus: TokenRemappingStatusResponse?
    ): Boolean {
        return isCreditCardActivationSuccess(card, activationCards) && tokenRemappingStatus?.hasWallet == true
    }
}
