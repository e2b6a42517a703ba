package com.fenletra.digitalplatform.services.merchanttokenisation

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Date and amount stay as raw strings; no parsing or validation happens here.
 */
data class PaymentPlanResponse(
    @JsonFieldName("paymentDate")
    val paymentDate: String?,
    @JsonFieldName("paymentAmount")
    val paymentAmount: String?
) : Serializable
