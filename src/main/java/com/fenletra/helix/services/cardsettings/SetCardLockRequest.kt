package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * The JSON key for accessLimitLock is "setLimitRequest", so renaming the property leaves the wire
 * name unchanged.
 */
data class SetCardLockRequest(

        @JsonFieldName("cardNumber")
        val cardNumber: String,

        @JsonFieldName("cardProductCode")
        val cardProductCode: String,

        @JsonFieldName("accountNumber")
        val accountNumber: String,

        @JsonFieldName("accountProductCode")
        val accountProductCode: String,

        @JsonFieldName("setLimitRequest")
        val accessLimitLock: Boolean

)
