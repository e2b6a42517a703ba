/*
 * One entry of IMTMobileFxRateResponse.quotes, echoing the requested currencies and amounts
 * alongside the quoted rate, its id, timeout and validity flag.
 */
package com.fenletra.digitalplatform.services.imtmobilepayment

import com.google.gson.annotations.SerializedName

data class QuotesResponse(
    @field:SerializedName("quoteId")
    val quoteId: String? = null,

    @field:SerializedName("rate")
    val rate: String? = null,

    @field:SerializedName("quoteTimeOut")
    val quoteTimeOut: String? = null,

    @field:SerializedName("valid")
    val valid: Boolean? = null,

    @field:SerializedName("sourceCcy")
    val sourceCurrency: String? = null,

    @field:SerializedName("targetCcy")
    val targetCurrency: String? = null,

    @field:SerializedName("sourceAmount")
    val sourceAmount: Double? = null,

    @field:SerializedName("targetAmount")
    val targetAmount: Double? = null
)
