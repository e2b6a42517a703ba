package com.fenletra.digitalplatform.services.imtmobilepayment

import serialization.JsonFieldName

/**
 * One quote entry; rate and quoteTimeOut arrive as strings and are not parsed here, and valid may
 * be null, so null must not be read as true.
 */
data class QuotesResponse(
    @field:JsonFieldName("quoteId")
    val quoteId: String? = null,

    @field:JsonFieldName("rate")
    val rate: String? = null,

    @field:JsonFieldName("quoteTimeOut")
    val quoteTimeOut: String? = null,

    @field:JsonFieldName("valid")
    val valid: Boolean? = null,

    @field:JsonFieldName("sourceCcy")
    val sourceCurrency: String? = null,

    @field:JsonFieldName("targetCcy")
    val targetCurrency: String? = null,

    @field:JsonFieldName("sourceAmount")
    val sourceAmount: Double? = null,

    @field:JsonFieldName("targetAmount")
    val targetAmount: Double? = null
)
