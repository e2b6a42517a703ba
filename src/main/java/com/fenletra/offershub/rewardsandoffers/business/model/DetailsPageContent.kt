/*
 * Holds the text for an offer's details page as Gson parses it from JSON, with each property bound
 * to a server key through its SerializedName annotation. Every property is nullable, so a payload
 * that leaves out a key gives null instead of failing, and callers must handle missing text.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

import com.google.gson.annotations.SerializedName

data class DetailsPageContent(
    @field:SerializedName("detailsPageHeaderText") val headerText: String?,
    @field:SerializedName("detailsPageInstructionSteps") val instructionSteps: List<String>?,
    @field:SerializedName("detailsPageHalfSheetLabel") val halfSheetLabel: String?,
    @field:SerializedName("detailsFooter") val detailsFooter: String? = null,
    @field:SerializedName("detailsPagePartnerLongTermsLabel") val partnerLongTermsLabel: String?,
    @field:SerializedName("detailsPagePartnerShortTermsText") val partnerShortTermsText: String?,
    @field:SerializedName("detailsPagePartnerSupportText") val partnerSupportText: String?,
    @field:SerializedName("detailsPagePartnerSupportEmailCTALabel") val partnerSupportEmailCTALabel: String?,
    @field:SerializedName("detailsPagePartnerSupportEmailAddress") val partnerSupportEmailAddress: String?,
    @field:SerializedName("detailsPageCTALabel") val ctaLabel: String?,
    @field:SerializedName("detailsPageSaleEventType1") val saleEventType1: String? = null,
    @field:SerializedName("detailsPageSaleEventType2") val saleEventType2: String? = null,
    @field:SerializedName("detailsPagePartnerLongTermsHeading") val partnerLongTermsHeading: String?,
    @field:SerializedName("detailsPagePartnerLongTermsText") val partnerLongTermsText: String?,
    @field:SerializedName("detailsPagePartnerFooter") val pagePartnerFooter: String?,
    @field:SerializedName("detailsPageContactDetailsHeadingText") val contactDetailsHeadingText: String?,
    @field:SerializedName("detailsPageContactDetailsLabel") val updateDetailsLabel: String?,
    @field:SerializedName("detailsPageContactDetailsUri") val updateDetailsUri: String?,
    @field:SerializedName("detailsPageContactDetailsExplainerText") val contactDetailsExplainerText: String?,
    @field:SerializedName("detailsPageContactDetailsExplainerHeadingText") val contactDetailsExplainerHeadingText: String?,
    @field:SerializedName("detailsPageInformationText") val detailsPageInformationText: String?
)
