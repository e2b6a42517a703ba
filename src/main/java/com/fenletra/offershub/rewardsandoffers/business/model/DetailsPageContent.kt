package com.fenletra.offershub.rewardsandoffers.business.model

import Na.c_2

/**
 * Each property binds to the wire key given in its c_2 annotation, so Kotlin names may differ from
 * keys, as with updateDetailsLabel reading detailsPageContactDetailsLabel. Renaming a property is
 * harmless, but changing a key string changes which payload field fills it. Every field is
 * nullable, so callers must handle any of them being absent; only detailsFooter and the two sale
 * event types have defaults.
 */
data class DetailsPageContent(
    @field:c_2("detailsPageHeaderText") val headerText: String?,
    @field:c_2("detailsPageInstructionSteps") val instructionSteps: List<String>?,
    @field:c_2("detailsPageHalfSheetLabel") val halfSheetLabel: String?,
    @field:c_2("detailsFooter") val detailsFooter: String? = null,
    @field:c_2("detailsPagePartnerLongTermsLabel") val partnerLongTermsLabel: String?,
    @field:c_2("detailsPagePartnerShortTermsText") val partnerShortTermsText: String?,
    @field:c_2("detailsPagePartnerSupportText") val partnerSupportText: String?,
    @field:c_2("detailsPagePartnerSupportEmailCTALabel") val partnerSupportEmailCTALabel: String?,
    @field:c_2("detailsPagePartnerSupportEmailAddress") val partnerSupportEmailAddress: String?,
    @field:c_2("detailsPageCTALabel") val ctaLabel: String?,
    @field:c_2("detailsPageSaleEventType1") val saleEventType1: String? = null,
    @field:c_2("detailsPageSaleEventType2") val saleEventType2: String? = null,
    @field:c_2("detailsPagePartnerLongTermsHeading") val partnerLongTermsHeading: String?,
    @field:c_2("detailsPagePartnerLongTermsText") val partnerLongTermsText: String?,
    @field:c_2("detailsPagePartnerFooter") val pagePartnerFooter: String?,
    @field:c_2("detailsPageContactDetailsHeadingText") val contactDetailsHeadingText: String?,
    @field:c_2("detailsPageContactDetailsLabel") val updateDetailsLabel: String?,
    @field:c_2("detailsPageContactDetailsUri") val updateDetailsUri: String?,
    @field:c_2("detailsPageContactDetailsExplainerText") val contactDetailsExplainerText: String?,
    @field:c_2("detailsPageContactDetailsExplainerHeadingText") val contactDetailsExplainerHeadingText: String?,
    @field:c_2("detailsPageInformationText") val detailsPageInformationText: String?
)
