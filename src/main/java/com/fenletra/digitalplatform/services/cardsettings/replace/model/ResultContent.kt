package com.fenletra.digitalplatform.services.cardsettings.replace.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; the JSON key "primaryButton"
 * carries the button's text.
 */
data class ResultContent(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("descriptions")
    val descriptions: List<Description>?,
    @JsonFieldName("primaryButton")
    val primaryButtonText: String?
)
