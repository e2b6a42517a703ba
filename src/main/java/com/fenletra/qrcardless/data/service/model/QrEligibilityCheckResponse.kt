/*
 * An eligibility check reply, where Gson fills status from the responseStatus key and also reads
 * an isEligible flag.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrEligibilityCheckResponse(
    @SerializedName("responseStatus")
    val status: EligibilityResponseStatus,
    @SerializedName("isEligible")
    val isEligible: Boolean,
)
