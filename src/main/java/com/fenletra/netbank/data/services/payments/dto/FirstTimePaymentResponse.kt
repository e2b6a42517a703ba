package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Non-nullable Boolean, unlike the sibling DTOs, so this flag is expected present.
 */
data class FirstTimePaymentResponse(
    @JsonFieldName("isFirstTimePayment")
    val isFirstTimePayment: Boolean
)
