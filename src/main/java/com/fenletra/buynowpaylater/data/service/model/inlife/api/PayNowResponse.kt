package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Data model for the pay now response.
 *
 * @property overallStatus The status of the request.
 * @property description The description of the request.
 * @property paymentResults List of [Instalment] results of the payment.
 */
data class PayNowResponse(
    @JsonFieldName("overallStatus")
    val overallStatus: String?,

    @JsonFieldName("icon")
    val icon: String?,

    @JsonFieldName("header")
    val header: String?,

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("paymentResults")
    val paymentResults: List<Instalment>?
)
