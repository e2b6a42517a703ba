/*
 * Gson-mapped set of five optional DynamicTile contents, one per JSON key for an eligibility or
 * approval state; a key absent from the JSON leaves its tile null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class FirstCardInfo(
    @SerializedName("conditionalEligibleContent") val conditionalEligibleContent: DynamicTile?,
    @SerializedName("preApprovedContent") val preApprovedContent: DynamicTile?,
    @SerializedName("conditionalApprovalContent") val conditionalApprovalContent: DynamicTile?,
    @SerializedName("approvedContent") val approvedContent: DynamicTile?,
    @SerializedName("inEligibleContent") val inEligibleContent: DynamicTile?,
)
