package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Captures instalment data.
 */
public data class Instalment(
    @SerializedName("instalmentId") val instalmentId: String?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("paymentStatusMessage") val paymentStatusMessage: String?
)
