/*
 * Top level of the close-account eligibility reply: a status string plus the screens and texts
 * nested under content.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName

data class CloseAccountEligibilityResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("content")
    val closeAccountEligibilityResponseContent: CloseAccountEligibilityResponseContent? = null
)
