/*
 * Maps the JSON keys BillPayment, ImtPayment and OpenPayment to plural-named properties. The
 * cache's update reads these three and copies the one that matches.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import com.google.gson.annotations.SerializedName

internal data class PaymentDailyLimitsType(
    @field:SerializedName("BillPayment")
    val billPayments: PaymentDailyLimits? = null,

    @field:SerializedName("ImtPayment")
    val imtPayments: PaymentDailyLimits? = null,

    @field:SerializedName("OpenPayment")
    val openPayments: PaymentDailyLimits? = null
)
