package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Model holds country Code and Tax Identification Number as Request
 */
data class TinValidationRequest(
    @field:SerializedName("identifier")
    val taxIdentificationNumber: String,
    @field:SerializedName("CountryCode")
    val countryCode: String,
)
