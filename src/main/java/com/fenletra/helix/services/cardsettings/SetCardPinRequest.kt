package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * The isPinEncrypted flag tells the receiver how to read cardPin; the two must be set together.
 */
data class SetCardPinRequest(
        @JsonFieldName("cardNumber")
        val cardNumber: String,

        @JsonFieldName("cardPin")
        val cardPin: String,

        @JsonFieldName("authData")
        val authData: String,

        @JsonFieldName("magicId")
        val magicId: String,

        @JsonFieldName("isPinEncrypted")
        val isPinEncrypted: Boolean

)
