package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * The flags default to false, and errorMessages may be null.
 */
internal data class ReplaceDamagedCardResponse(
    @JsonFieldName("IsIssuedDamagedSuccess")
    val replaceDamagedCardSuccess: Boolean = false,

    @JsonFieldName("IsUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean = false,

    @JsonFieldName("ErrorMessages")
    val errorMessages: ArrayList<String>?
)
