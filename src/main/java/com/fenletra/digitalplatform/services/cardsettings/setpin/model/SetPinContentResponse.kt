package com.fenletra.digitalplatform.services.cardsettings.setpin.model

import serialization.JsonFieldName

/**
 * Errors defaults to null when absent; ContentDocument has no default.
 */
data class SetPinContentResponse(
    @JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument")
    val contentDocument: SetPinContent?
)
