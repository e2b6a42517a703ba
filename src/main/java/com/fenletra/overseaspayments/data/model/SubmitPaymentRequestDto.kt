package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Both fields are non-null, so each must be supplied when building a request.
 */
data class SubmitPaymentRequestDto(
    @field:JsonFieldName("encryptedData")
    val encryptedData: String,

    @field:JsonFieldName("saveBeneficiary")
    val saveBeneficiary: Boolean
)
