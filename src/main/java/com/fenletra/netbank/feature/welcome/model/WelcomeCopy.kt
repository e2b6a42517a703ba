package com.fenletra.netbank.feature.welcome.model

import serialization.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * JSON keys here are capitalised, unlike the nested documents, so the annotation names must match
 * exactly.
 */
class WelcomeCopy(
    @field:JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,
    @field:JsonFieldName("ContentDocument")
    val contentDocument: ContentDocument? = null,
)
