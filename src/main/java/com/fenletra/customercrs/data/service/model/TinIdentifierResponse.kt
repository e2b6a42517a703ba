package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * Model holds Tax Identification Number response for a country
 */
data class TinIdentifierResponse(
    @field:JsonFieldName("countryCode")
    val countryCode: String?,
    @field:JsonFieldName("tin")
    val taxIdentificationNumber: String?,
    @field:JsonFieldName("validationPerformed")
    val validationPerformed: Boolean?,
    @field:JsonFieldName("valid")
    val isTinValid: Boolean?,
    @field:JsonFieldName("validityDescription")
    val validityDescription: String? = null,
)
