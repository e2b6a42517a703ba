package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Data model for the pay now response.
 *
 * @property overallStatus The status of the request.
 * @property description The description of the request.
 * @property paymentResults List of [Instalment] results of the payment.
 */
data class PayNowResponse(
    @SerializedName("overallStatus")
    val overallStatus: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("header")
    val header: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("paymentResults")
    val paymentResults: List<Instalment>?
)
