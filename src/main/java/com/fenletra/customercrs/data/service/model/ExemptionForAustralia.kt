package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * All four fields are nullable strings, so a missing key leaves that field null instead of failing
 * the parse.
 */
data class ExemptionForAustralia(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("code")
    val code: String?,
    @JsonFieldName("exemptionCode")
    val exemptionCode: String?,
    @JsonFieldName("exemptionDescription")
    val exemptionDescription: String?
)
