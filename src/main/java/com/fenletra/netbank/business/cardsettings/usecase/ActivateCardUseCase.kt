/*
 * Declares one suspending operation that activates a card from its CVC and PIN and reports the
 * outcome as a CardActivationResult.
 */
package com.fenletra.netbank.business.cardsettings.usecase

import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult

interface ActivateCardUseCase {
    suspend fun activateCardWithCvc(
        cardNumberHash: String?,
        cardDeviceId: String?,
        cardPin: String?,
        cvc: String?,
        activateAdditionalCards: Boolean,
        publicKey: String?
    ): CardActivationResult
}
