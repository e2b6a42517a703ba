/*
 * Reply from the eligibility call, holding at most one eligible account, which is null when
 * absent, plus optional messages.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class TravelInsuranceEligibilityResponse(
    @SerializedName("eligibleAccount") val eligibleAccount: EligibleAccount?,
    @SerializedName("messages") val messages: List<Message>?,
)
