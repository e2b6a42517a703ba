package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * All parts are nullable and free text, so nothing here enforces the format of countryCode or
 * postCode, or that usage is set.
 */
data class ContactDetailsAddress(
    @field:JsonFieldName("usage")
    val usage: String?,
    @field:JsonFieldName("line1")
    val line1: String?,
    @field:JsonFieldName("line2")
    val line2: String?,
    @field:JsonFieldName("countryCode")
    val countryCode: String?,
    @field:JsonFieldName("suburb")
    val suburb: String?,
    @field:JsonFieldName("postCode")
    val postCode: String?,
    @field:JsonFieldName("region")
    val region: String?
)
