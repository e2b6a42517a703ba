package com.fenletra.cards.cardsmodernisation.dataapi.credentials

import Na.c_2

/**
 * The annotations fix the serialized names, so renaming a property does not change the JSON keys
 * it maps to.
 */
data class CardCredentialsResponse(
    @field:c_2("cvc")
    val cvc: String?,
    @field:c_2("expiry")
    val expiry: String?,
    @field:c_2("cvcType")
    val cvcType: String?,
    @field:c_2("cvcExpiryTime")
    val cvcExpiryTime: String?
)
