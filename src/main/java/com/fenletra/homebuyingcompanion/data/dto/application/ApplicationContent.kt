package com.fenletra.homebuyingcompanion.data.dto.application

import serialization.JsonFieldName

/**
 * Day counts and the show flag arrive as strings, not numbers or booleans, so callers must parse
 * them and handle null or malformed values. Each approval stage has its own nullable
 * ApplicationStatusContent block.
 */
data class ApplicationContent(
    @JsonFieldName("daysToExpiration")
    val daysToExpiration: String?,
    @JsonFieldName("daysToActionCompletion")
    val daysToActionCompletion: String?,
    @JsonFieldName("autoAddDescription")
    val autoAddDescription: String?,
    @JsonFieldName("showAutoAddDescription")
    val showAutoAddDescription: String?,
    @JsonFieldName("brokerNudge")
    val brokerNudgeContent: BrokerNudgeContent?,
    @JsonFieldName("conditionalEligibleContent")
    val conditionalEligibleContent: ApplicationStatusContent?,
    @JsonFieldName("preApprovedContent")
    val preApprovedContent: ApplicationStatusContent?,
    @JsonFieldName("conditionalApprovalContent")
    val conditionalApprovalContent: ApplicationStatusContent?,
    @JsonFieldName("approvedContent")
    val approvedContent: ApplicationStatusContent?,
    @JsonFieldName("expiryNudge")
    val expiryNudgeContent: ExpiryNudgeContent?,
    @JsonFieldName("transitionalStageContent")
    val transitionalStage: TransitionalStage?
)
