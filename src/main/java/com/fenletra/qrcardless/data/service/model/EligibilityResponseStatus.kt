/*
 * Gson model of an eligibility result: a success flag and an optional error.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class EligibilityResponseStatus(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?
)
