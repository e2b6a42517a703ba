package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * Only countryCode is required; tin and reasonCode default to null when absent.
 */
data class CountryTaxObligation(
    @JsonFieldName(value = "countryCode") val countryCode: String,
    @JsonFieldName(value = "tin") val taxIdentificationNumber: String? = null,
    @JsonFieldName(value = "reasonCode") val reasonCode: String? = null
)
