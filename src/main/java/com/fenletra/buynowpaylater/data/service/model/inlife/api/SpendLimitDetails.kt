package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * All limits are nullable; a missing support flag defaults to false.
 */
data class SpendLimitDetails(
    @JsonFieldName("minimumLimit")
    val minimumLimit: Int?,

    @JsonFieldName("spendLimit")
    val spendLimit: Int?,

    @JsonFieldName("maximumLimit")
    val maximumLimit: Int?,

    @JsonFieldName("isSupportedProduct")
    val isSupportedProduct: Boolean = false,
)
