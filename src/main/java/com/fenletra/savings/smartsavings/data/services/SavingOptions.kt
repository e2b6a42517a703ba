package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * Every field is nullable, so a response that omits any of these keys still maps to an instance.
 */
data class SavingOptions (
    @JsonFieldName("title")
    val pageTitle: String?,
    @JsonFieldName("autoDescription")
    val autoDescription: String?,
    @JsonFieldName("manualDescription")
    val manualDescription: String?,
    @JsonFieldName("disclaimer")
    val disclaimer: String?,
    @JsonFieldName("description")
    val description: String?
)
