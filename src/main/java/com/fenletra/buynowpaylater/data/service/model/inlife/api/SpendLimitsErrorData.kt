/*
 * Spend-limits error body: a code parsed into SpendControlErrorCode and a retryable value kept as
 * text.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class SpendLimitsErrorData(
    @SerializedName("errorCode")
    val errorCode: SpendControlErrorCode?,

    @SerializedName("retryable")
    val retryable: String?,
)
