/*
 * User actions on the PIN step: submitting a PIN with its validity and the secondary-card choice,
 * or going back.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.event

import com.fenletra.core.viewmodel.Intention

sealed class SetPinIntention : Intention {
    data class ActivateCard(
        val pin: String,
        val isPinValid: Boolean,
        val activateSecondaryCard: Boolean
    ) : SetPinIntention()

    object BackPressed : SetPinIntention()
}
