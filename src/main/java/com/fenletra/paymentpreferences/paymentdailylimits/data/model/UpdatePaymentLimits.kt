/*
 * Update payload that carries a non-null new limit for all three categories, under the same JSON
 * keys the response uses.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

import com.google.gson.annotations.SerializedName

internal data class UpdatePaymentLimits(
    @field:SerializedName("OpenPayment")
    val openPayment: UpdatePaymentLimit,

    @field:SerializedName("BillPayment")
    val billPayment: UpdatePaymentLimit,

    @field:SerializedName("ImtPayment")
    val imtPayment: UpdatePaymentLimit
)
