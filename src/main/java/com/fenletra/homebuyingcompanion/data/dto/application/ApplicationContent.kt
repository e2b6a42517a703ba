/*
 * Gson-mapped display content for an application, with day counts and show-flags kept as nullable
 * strings. Four status stages share the ApplicationStatusContent type, alongside broker-nudge,
 * expiry-nudge and transitional-stage blocks.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

/**
 * Three property names differ from their JSON keys (brokerNudge, expiryNudge,
 * transitionalStageContent), so editing a SerializedName value changes the wire format, while
 * renaming the property alone does not.
 */
data class ApplicationContent(
    @SerializedName("daysToExpiration")
    val daysToExpiration: String?,
    @SerializedName("daysToActionCompletion")
    val daysToActionCompletion: String?,
    @SerializedName("autoAddDescription")
    val autoAddDescription: String?,
    @SerializedName("showAutoAddDescription")
    val showAutoAddDescription: String?,
    @SerializedName("brokerNudge")
    val brokerNudgeContent: BrokerNudgeContent?,
    @SerializedName("conditionalEligibleContent")
    val conditionalEligibleContent: ApplicationStatusContent?,
    @SerializedName("preApprovedContent")
    val preApprovedContent: ApplicationStatusContent?,
    @SerializedName("conditionalApprovalContent")
    val conditionalApprovalContent: ApplicationStatusContent?,
    @SerializedName("approvedContent")
    val approvedContent: ApplicationStatusContent?,
    @SerializedName("expiryNudge")
    val expiryNudgeContent: ExpiryNudgeContent?,
    @SerializedName("transitionalStageContent")
    val transitionalStage: TransitionalStage?
)
