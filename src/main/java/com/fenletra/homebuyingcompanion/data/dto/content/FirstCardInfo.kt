package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Holds one nullable DynamicTile per approval state, each read from its own JSON key; a missing
 * key leaves that state null.
 */
data class FirstCardInfo(
    @JsonFieldName("conditionalEligibleContent") val conditionalEligibleContent: DynamicTile?,
    @JsonFieldName("preApprovedContent") val preApprovedContent: DynamicTile?,
    @JsonFieldName("conditionalApprovalContent") val conditionalApprovalContent: DynamicTile?,
    @JsonFieldName("approvedContent") val approvedContent: DynamicTile?,
    @JsonFieldName("inEligibleContent") val inEligibleContent: DynamicTile?,
)
