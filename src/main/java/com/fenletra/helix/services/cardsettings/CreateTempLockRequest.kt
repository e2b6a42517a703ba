package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Request body for creating a temporary card lock; the card is identified by its hash, and the
 * amount is sent as a string.
 */
internal data class CreateTempLockRequest(

    @JsonFieldName("HashedCardNumber")
    val cardNumberHash: String,

    @JsonFieldName("LockTypeName")
    val lockTypeName: String,

    @JsonFieldName("AtcReferenceId")
    val atcReferenceId: String?,

    @JsonFieldName("Amount")
    val amount: String
)
