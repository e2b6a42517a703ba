/*
 * Gson model of a response whose single banner field holds the content.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.model

import com.google.gson.annotations.SerializedName

data class PredictedPayBannerResponse(
    @SerializedName("banner")
    val banner: PredictedPayBannerDto
)
