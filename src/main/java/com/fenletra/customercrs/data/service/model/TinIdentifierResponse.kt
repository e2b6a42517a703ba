package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Model holds Tax Identification Number response for a country
 */
data class TinIdentifierResponse(
    @field:SerializedName("countryCode")
    val countryCode: String?,
    @field:SerializedName("tin")
    val taxIdentificationNumber: String?,
    @field:SerializedName("validationPerformed")
    val validationPerformed: Boolean?,
    @field:SerializedName("valid")
    val isTinValid: Boolean?,
    @field:SerializedName("validityDescription")
    val validityDescription: String? = null,
)
