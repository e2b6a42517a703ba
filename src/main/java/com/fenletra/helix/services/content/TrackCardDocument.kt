package com.fenletra.helix.services.content

import json.JsonFieldName

import java.io.Serializable

/**
 * Each section is nullable, so a JSON document missing any of these keys still deserialises.
 */
data class TrackCardDocument(
    @field:JsonFieldName("cardTracking")
    val cardTracking: CardTracking?,

    @field:JsonFieldName("debitCard")
    val debitCardContent: DebitCardContent?,

    @field:JsonFieldName("creditCard")
    val creditCardContent: CreditCardContent?,

    ) : Serializable
