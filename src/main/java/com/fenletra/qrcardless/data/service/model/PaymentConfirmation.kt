package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Both fields are non-null, so a payload missing either cannot fill this type.
 */
data class PaymentConfirmation(
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("additionalInformation")
    val additionalInformation: String
)
