package com.fenletra.digitalplatform.services.securitycheckup

import com.google.gson.annotations.SerializedName

/**
 * it represents a check point
 *
 * @property code the type of check point
 * @property status the status of the check point
 */
data class CheckPoint(
    @SerializedName("code")
    val code: String,
    @SerializedName("status")
    val status: Int
)
