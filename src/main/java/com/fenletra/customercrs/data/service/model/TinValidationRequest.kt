package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * Model holds country Code and Tax Identification Number as Request
 */
data class TinValidationRequest(
    @field:JsonFieldName("identifier")
    val taxIdentificationNumber: String,
    @field:JsonFieldName("CountryCode")
    val countryCode: String,
)
