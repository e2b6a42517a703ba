package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Every limit may be missing from the response and comes through as null, so callers must handle
 * null before comparing against the bounds.
 */
internal data class CreditLimitDetails(
    @JsonFieldName("currentLimit")
    val currentLimit: Int?,

    @JsonFieldName("minimumLimit")
    val minimumLimit: Int?,

    @JsonFieldName("maximumLimit")
    val maximumLimit: Int?,

    @JsonFieldName("productMinimumLimit")
    val productMinimumLimit: Int?,

    @JsonFieldName("productMaximumLimit")
    val productMaximumLimit: Int?,

    @JsonFieldName("isSupportedProduct")
    val isSupportedProduct: Boolean = false,

    @JsonFieldName("SLIOfferedLimit")
    val spendLimitIncreaseOfferedLimit: Int?
)
