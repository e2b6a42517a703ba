package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a response that omits any key still parses; callers must handle null
 * before using limits, precisions or the partner id.
 */
data class PayoutPartnerDto(
    @JsonFieldName("network") val network: String?,
    @JsonFieldName("currencyFromPrecision") val currencyFromPrecision: Int?,
    @JsonFieldName("currencyToPrecision") val currencyToPrecision: Int?,
    @JsonFieldName("deliveryMethodId") val deliveryMethodId: Int?,
    @JsonFieldName("minLimit") val minLimit: Double?,
    @JsonFieldName("maxLimit") val maxLimit: Double?,
    @JsonFieldName("payoutPartnerId") val payoutPartnerId: String?,
    @JsonFieldName("payoutPartnerName") val payoutPartnerName: String?
)
