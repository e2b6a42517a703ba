/*
 * Decides whether an activated card may be provisioned and whether notification settings get
 * updated, from the card's debit or credit type and flags read from CardActivationSwitch.
 * isEligibleForProvisioning builds on isAllowedForProvisioning and also needs an eligible token
 * remapping status.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.rules

import com.fenletra.helix.services.cards.extension.isEligible
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse

class SetPinRules(
    private val cardActivationSwitch: CardActivationSwitch,
) {
    /**
     * Short-circuits, so the token status is checked only when the card type and its switch allow
     * it; a null status gives false.
     */
    fun isEligibleForProvisioning(card: Card, tokenStatusResponse: TokenRemappingStatusResponse?): Boolean {
        return isAllowedForProvisioning(card) &&
            tokenStatusResponse != null &&
            tokenStatusResponse.isEligible()
    }

    fun isAllowedForProvisioning(card: Card): Boolean {
        // A card that is neither debit nor credit always fails; one that is both passes if either
        // switch is on.
        return isDebitCardEligibleForProvisioning(card) || isCreditCardEligibleForProvisioning(card)
    }

    private fun isDebitCardEligibleForProvisioning(card: Card) =
        card.isDebitCard && cardActivationSwitch.debitCardPushProvisioningEnabled

    private fun isCreditCardEligibleForProvisioning(card: Card) =
        card.isCreditCard && cardActivationSwitch.creditCardPushProvisioningEnabled

    fun canProvisionCard(tokenisableCardResponse: TokenisableCardResponse?): Boolean {
        // A null response counts as not eligible.
        return tokenisableCardResponse?.isEligible ?: false
    }

    val canUpdateNotificationSettings: Boolean
        get() = cardActivationSwitch.updateNotificationSettingsOnCardActivation

}
