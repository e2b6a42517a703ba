/*
 * Carries home loan application content parsed by Gson: one optional stage block for each stage
 * from conditional eligibility to funded, plus a view-letter action, expiry entries,
 * call-to-action entries and a document load status text.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.fenletra.homebuyingcompanion.data.dto.Action
import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so any key missing from the JSON stays null; daysToExpiration is kept
 * as text, not a number.
 */
data class HomeLoanApplicationInfo(
    @SerializedName("conditionalEligibleContent")
    val conditionalEligibleInfo: ApplicationStageInfo?,

    @SerializedName("preApprovedContent")
    val preApprovedInfo: ApplicationStageInfo?,

    @SerializedName("conditionalApprovalContent")
    val conditionalApprovalInfo: ApplicationStageInfo?,

    @SerializedName("approvedContent")
    val approvedInfo: ApplicationStageInfo?,

    @SerializedName("fundedContent")
    val fundedInfo: ApplicationStageInfo?,

    @SerializedName("viewLetterAction")
    val viewLetterAction: Action?,

    @SerializedName("daysToExpiration")
    val daysToExpiration: String?,

    @SerializedName("expiryList")
    val expiryInfoList: List<ExpiryInfo>?,

    @SerializedName("homeLoanApplicationCTAList")
    val homeLoanApplicationCtaInfoList: List<HomeLoanApplicationCtaInfo>?,

    @SerializedName("documentLoadStatusDescription")
    val documentLoadStatusDescription: String?
)
