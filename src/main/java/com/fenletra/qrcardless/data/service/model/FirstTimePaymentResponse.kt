/*
 * Gson model that holds the first-time payment flag returned by the service.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class FirstTimePaymentResponse(
    @SerializedName("isFirstTimePayment")
    val isFirstTimePayment: Boolean
)
