package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * The JSON key "subtitle" maps to subTitle; all fields are nullable, so absent keys parse as null.
 */
data class CrsSuccess(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("subtitle")
    val subTitle: String?,
    @JsonFieldName("primaryButtonTitle")
    val primaryButtonTitle: String?
)
