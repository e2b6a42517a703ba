package com.fenletra.digitalplatform.services.imtmobilepayment

import serialization.JsonFieldName
import java.util.ArrayList

/**
 * Holds either quotes or the status, code, message and error fields; every field is nullable, so
 * callers must handle each absent.
 */
data class IMTMobileFxRateResponse(
    @field:JsonFieldName("streamId")
    val streamId: String? = null,

    @field:JsonFieldName("quotes")
    val quotes: ArrayList<QuotesResponse>? = null,

    @field:JsonFieldName("status")
    val status: String? = null,

    @field:JsonFieldName("code")
    val code: String? = null,

    @field:JsonFieldName("message")
    val message: String? = null,

    @field:JsonFieldName("error")
    val error: String? = null
)
