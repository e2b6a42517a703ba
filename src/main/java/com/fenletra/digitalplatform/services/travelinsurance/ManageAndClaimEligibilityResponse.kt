/*
 * Carries the two eligibility flags, which Gson reads from the matching JSON keys.
 */
package com.fenletra.digitalplatform.services.travelinsurance

import com.google.gson.annotations.SerializedName

data class ManageAndClaimEligibilityResponse(

    @SerializedName("hasActivePolicy")
    val hasActivePolicy: Boolean,

    @SerializedName("hasEligibleCard")
    val hasEligibleCard: Boolean
)
