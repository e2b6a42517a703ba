package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation, so renaming a property is safe
 * but changing a key string breaks the mapping. Every field is nullable because any key may be
 * absent from the payload. Only detailsFooter and the two sale event types have default values, so
 * code constructing this class directly must pass every other argument, even if null.
 */
data class DetailsPageContentResponseResponse(
    @c_2("detailsPageHeaderText")
    val headerText: String?,
    @c_2("detailsPageInstructionSteps")
    val instructionSteps: List<String>?,
    @c_2("detailsPageHalfSheetLabel")
    val halfSheetLabel: String?,
    @c_2("detailsFooter")
    val detailsFooter: String? = null,
    @c_2("detailsPagePartnerLongTermsLabel")
    val partnerLongTermsLabel: String?,
    @c_2("detailsPagePartnerShortTermsText")
    val partnerShortTermsText: String?,
    @c_2("detailsPagePartnerSupportText")
    val partnerSupportText: String?,
    @c_2("detailsPagePartnerSupportEmailCTALabel")
    val partnerSupportEmailCTALabel: String?,
    @c_2("detailsPagePartnerSupportEmailAddress")
    val partnerSupportEmailAddress: String?,
    @c_2("detailsPageCTALabel")
    val ctaLabel: String?,
    @c_2("detailsPageSaleEventType1")
    val saleEventType1: String? = null,
    @c_2("detailsPageSaleEventType2")
    val saleEventType2: String? = null,
    @c_2("detailsPagePartnerLongTermsHeading")
    val partnerLongTermsHeading: String?,
    @c_2("detailsPagePartnerLongTermsText")
    val partnerLongTermsText: String?,
    @c_2("detailsPagePartnerFooter")
    val pagePartnerFooter: String?,
    @c_2("detailsPageContactDetailsHeadingText")
    val contactDetailsHeadingText: String?,
    @c_2("detailsPageContactDetailsLabel")
    val contactDetailsLabel: String?,
    @c_2("detailsPageContactDetailsUri")
    val contactDetailsUri: String?,
    @c_2("detailsPageContactDetailsExplainerText")
    val contactDetailsExplainerText: String?,
    @c_2("detailsPageContactDetailsExplainerHeadingText")
    val contactDetailsExplainerHeadingText: String?,
    @c_2("detailsPageInformationText")
    val detailsPageInformationText: String?
)
