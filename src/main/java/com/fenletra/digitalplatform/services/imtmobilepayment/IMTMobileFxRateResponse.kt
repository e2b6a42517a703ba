/*
 * Reply parsed from the quote endpoint: quotes holds the offered rates as QuotesResponse items,
 * while status, code, message and error carry the outcome.
 */
package com.fenletra.digitalplatform.services.imtmobilepayment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field is nullable, so callers must null-check before use.
 */
data class IMTMobileFxRateResponse(
    @field:SerializedName("streamId")
    val streamId: String? = null,

    @field:SerializedName("quotes")
    val quotes: ArrayList<QuotesResponse>? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("error")
    val error: String? = null
)
