package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Every field defaults to null, so a button object with missing keys still constructs without
 * error.
 */
data class NetworkUserConsentActionButton(
    @JsonFieldName("label")
    val label: String? = null,
    @JsonFieldName("accessibilityText")
    val accessibilityText: String? = null,
    @JsonFieldName("actionUrl")
    val actionUrl: String? = null
)
