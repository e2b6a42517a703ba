/*
 * Gson reads the error body's "message" key, which is null when missing.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DailyLimitsError(

    @field:SerializedName("message")
    val message: String?
)
