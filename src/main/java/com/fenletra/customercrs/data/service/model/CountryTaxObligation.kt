/*
 * Pairs a country code with an optional TIN, sent under the JSON key tin, and an optional reason
 * code.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class CountryTaxObligation(
    @SerializedName(value = "countryCode") val countryCode: String,
    @SerializedName(value = "tin") val taxIdentificationNumber: String? = null,
    @SerializedName(value = "reasonCode") val reasonCode: String? = null
)
