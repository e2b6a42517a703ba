package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Message is nullable, so callers need a fallback when the server omits it.
 */
data class DailyLimitsError(

    @field:JsonFieldName("message")
    val message: String?
)
