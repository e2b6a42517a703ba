package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * The limit is nullable; a response without "imtLimit" yields null rather than failing.
 */
data class DailyLimitsData(

    @field:JsonFieldName("imtLimit")
    val imtLimit: ImtLimit?
)
