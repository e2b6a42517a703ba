/*
 * Gson-bound flag from JSON key "isFirstTimePayment", declared as a non-null Boolean.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class FirstTimePaymentResponse(
    @SerializedName("isFirstTimePayment")
    val isFirstTimePayment: Boolean
)
