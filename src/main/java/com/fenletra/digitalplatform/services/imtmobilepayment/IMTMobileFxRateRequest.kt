package com.fenletra.digitalplatform.services.imtmobilepayment

import serialization.JsonFieldName

/**
 * Request body for an FX quote; JSON keys come from the annotations, so Kotlin property names can
 * change freely.
 */
data class IMTMobileFxRateRequest(
    @field:JsonFieldName("streamId")
    val streamId: String? = null,

    @field:JsonFieldName("sourceCcy")
    val sourceCurrency: String? = null,

    @field:JsonFieldName("targetCcy")
    val targetCurrency: String? = null,

    @field:JsonFieldName("sourceAmount")
    val sourceAmount: Double? = null,

    @field:JsonFieldName("targetAmount")
    val targetAmount: Double? = null
)
