package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Both flags are non-nullable Booleans with no default.
 */
data class PaymentOptionsResponse(
    @field:JsonFieldName("isNppEligible") val isNppEligible: Boolean,
    @field:JsonFieldName("isOnUs") val isOnUs: Boolean
)
