package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Transfer limits and currency precision for a delivery method; all nullable, so callers must
 * handle missing values.
 */
internal data class BankTransferDetailsDto(

    @field:JsonFieldName("network")
    val network: String?,

    @field:JsonFieldName("currencyFromPrecision")
    val currencyFromPrecision: Int?,

    @field:JsonFieldName("currencyToPrecision")
    val currencyToPrecision: Int?,

    @field:JsonFieldName("deliveryMethodId")
    val deliveryMethodId: Int?,

    @field:JsonFieldName("minLimit")
    val minLimit: Double?,

    @field:JsonFieldName("maxLimit")
    val maxLimit: Double?
)
