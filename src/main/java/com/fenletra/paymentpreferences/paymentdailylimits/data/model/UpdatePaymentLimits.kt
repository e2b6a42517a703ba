package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import serialization.JsonFieldName

/**
 * All three limits are required, so a request always carries every type.
 */
internal data class UpdatePaymentLimits(
    @field:JsonFieldName("OpenPayment")
    val openPayment: UpdatePaymentLimit,

    @field:JsonFieldName("BillPayment")
    val billPayment: UpdatePaymentLimit,

    @field:JsonFieldName("ImtPayment")
    val imtPayment: UpdatePaymentLimit
)
