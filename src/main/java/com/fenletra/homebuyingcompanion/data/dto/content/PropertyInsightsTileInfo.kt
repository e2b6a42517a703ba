/*
 * Tile setup with a URL, an interactionKey and six alternative content blocks named for
 * eligibility and approval stages, from inEligible through funded. All six share
 * PropertyInsightsTileContentInfo, and every field may be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyInsightsTileInfo(
    @SerializedName("ctaURL")
    val ctaUrl: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("inEligibleContent")
    val inEligibleContent: PropertyInsightsTileContentInfo?,
    @SerializedName("conditionalEligibleContent")
    val conditionalEligibleContent: PropertyInsightsTileContentInfo?,
    @SerializedName("preApprovedContent")
    val preApprovedContent: PropertyInsightsTileContentInfo?,
    @SerializedName("conditionalApprovalContent")
    val conditionalApprovalContent: PropertyInsightsTileContentInfo?,
    @SerializedName("approvedContent")
    val approvedContent: PropertyInsightsTileContentInfo?,
    @SerializedName("fundedContent")
    val fundedContent: PropertyInsightsTileContentInfo?
)
