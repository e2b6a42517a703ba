package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * The card number and CVC go out only as hashes, but the PIN is sent as given; isPinEncrypted
 * tells the server which form cardPin holds, so the two must be set together.
 */
data class CardActivationWithCvcRequest(
    @field:JsonFieldName("cardNumberHash")
    val cardNumberHash: String,
    @field:JsonFieldName("cvcHash")
    val cvcHash: String,
    @field:JsonFieldName("cardPin")
    val cardPin: String,
    @field:JsonFieldName("activateAdditionalCards")
    val activateAdditionalCards: Boolean,
    @field:JsonFieldName("authData")
    val authData: String,
    @field:JsonFieldName("magicId")
    val magicId: String,
    @field:JsonFieldName("isPinEncrypted")
    val isPinEncrypted: Boolean
)
