package com.fenletra.cards.cardsmodernisation.data.model.activation

import Na.c_2

/**
 * Every field is non-null, so callers must supply all six values, PIN and CVC included.
 */
data class CardActivationRequest(
    @c_2("cardDeviceId") val cardDeviceId: String,
    @c_2("cvc") val cvc: String,
    @c_2("authData") val authData: String,
    @c_2("activateAdditionalCards") val activateAdditionalCards: Boolean,
    @c_2("encryptedPin") val encryptedPin: String,
    @c_2("magicId") val magicId: String
)
