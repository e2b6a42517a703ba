package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import serialization.JsonFieldName

/**
 * JSON keys are singular and capitalised while the property names are plural.
 */
internal data class PaymentDailyLimitsType(
    @field:JsonFieldName("BillPayment")
    val billPayments: PaymentDailyLimits? = null,

    @field:JsonFieldName("ImtPayment")
    val imtPayments: PaymentDailyLimits? = null,

    @field:JsonFieldName("OpenPayment")
    val openPayments: PaymentDailyLimits? = null
)
