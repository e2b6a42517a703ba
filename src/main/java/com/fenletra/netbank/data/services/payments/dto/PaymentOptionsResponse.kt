/*
 * Holds two flags that Gson reads from a payment options reply; a missing key leaves its flag
 * false.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class PaymentOptionsResponse(
    @field:SerializedName("isNppEligible") val isNppEligible: Boolean,
    @field:SerializedName("isOnUs") val isOnUs: Boolean
)
