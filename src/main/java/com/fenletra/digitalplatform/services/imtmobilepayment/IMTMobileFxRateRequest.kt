/*
 * Holds the stream id, currencies and amounts that IMTMobileFxRateService posts as JSON to ask for
 * a new quote.
 */
package com.fenletra.digitalplatform.services.imtmobilepayment

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so callers may set only some of them.
 */
data class IMTMobileFxRateRequest(
    @field:SerializedName("streamId")
    val streamId: String? = null,

    @field:SerializedName("sourceCcy")
    val sourceCurrency: String? = null,

    @field:SerializedName("targetCcy")
    val targetCurrency: String? = null,

    @field:SerializedName("sourceAmount")
    val sourceAmount: Double? = null,

    @field:SerializedName("targetAmount")
    val targetAmount: Double? = null
)
