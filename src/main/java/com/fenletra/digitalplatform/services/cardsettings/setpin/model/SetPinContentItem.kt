package com.fenletra.digitalplatform.services.cardsettings.setpin.model

import serialization.JsonFieldName

/**
 * All parts are optional; the JSON key "content" fills the list property contents, and null means
 * the key was absent.
 */
data class SetPinContentItem(
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("subtitle")
    val subtitle: String?,
    @JsonFieldName("icon")
    val icon: String?,
    @JsonFieldName("actionButton")
    val actionButton: String?,
    @JsonFieldName("content")
    val contents: List<String>?,
    @JsonFieldName("footer")
    val footer: String?
)
