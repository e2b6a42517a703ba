package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Holds one content block per eligibility or approval state plus shared link and interaction key;
 * any block may be null.
 */
data class PropertyInsightsTileInfo(
    @JsonFieldName("ctaURL")
    val ctaUrl: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("inEligibleContent")
    val inEligibleContent: PropertyInsightsTileContentInfo?,
    @JsonFieldName("conditionalEligibleContent")
    val conditionalEligibleContent: PropertyInsightsTileContentInfo?,
    @JsonFieldName("preApprovedContent")
    val preApprovedContent: PropertyInsightsTileContentInfo?,
    @JsonFieldName("conditionalApprovalContent")
    val conditionalApprovalContent: PropertyInsightsTileContentInfo?,
    @JsonFieldName("approvedContent")
    val approvedContent: PropertyInsightsTileContentInfo?,
    @JsonFieldName("fundedContent")
    val fundedContent: PropertyInsightsTileContentInfo?
)
