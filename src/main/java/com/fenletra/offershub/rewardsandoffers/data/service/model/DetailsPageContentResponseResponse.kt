/*
 * Holds the text content of an offer details page as Gson reads it from a service response. Each
 * property's SerializedName gives the JSON key it is filled from, so renaming a Kotlin property is
 * safe while changing an annotation string breaks the mapping. Every property is nullable, so a
 * response that omits any key still parses.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Only detailsFooter and the two sale event types have defaults, so Kotlin callers must pass every
 * other argument. A class like this has no no-argument constructor, so Gson creates it without
 * running the constructor, and any key missing from the JSON stays null whether or not it has a
 * default.
 */
data class DetailsPageContentResponseResponse(
    @SerializedName("detailsPageHeaderText")
    val headerText: String?,
    @SerializedName("detailsPageInstructionSteps")
    val instructionSteps: List<String>?,
    @SerializedName("detailsPageHalfSheetLabel")
    val halfSheetLabel: String?,
    @SerializedName("detailsFooter")
    val detailsFooter: String? = null,
    @SerializedName("detailsPagePartnerLongTermsLabel")
    val partnerLongTermsLabel: String?,
    @SerializedName("detailsPagePartnerShortTermsText")
    val partnerShortTermsText: String?,
    @SerializedName("detailsPagePartnerSupportText")
    val partnerSupportText: String?,
    @SerializedName("detailsPagePartnerSupportEmailCTALabel")
    val partnerSupportEmailCTALabel: String?,
    @SerializedName("detailsPagePartnerSupportEmailAddress")
    val partnerSupportEmailAddress: String?,
    @SerializedName("detailsPageCTALabel")
    val ctaLabel: String?,
    @SerializedName("detailsPageSaleEventType1")
    val saleEventType1: String? = null,
    @SerializedName("detailsPageSaleEventType2")
    val saleEventType2: String? = null,
    @SerializedName("detailsPagePartnerLongTermsHeading")
    val partnerLongTermsHeading: String?,
    @SerializedName("detailsPagePartnerLongTermsText")
    val partnerLongTermsText: String?,
    @SerializedName("detailsPagePartnerFooter")
    val pagePartnerFooter: String?,
    @SerializedName("detailsPageContactDetailsHeadingText")
    val contactDetailsHeadingText: String?,
    @SerializedName("detailsPageContactDetailsLabel")
    val contactDetailsLabel: String?,
    @SerializedName("detailsPageContactDetailsUri")
    val contactDetailsUri: String?,
    @SerializedName("detailsPageContactDetailsExplainerText")
    val contactDetailsExplainerText: String?,
    @SerializedName("detailsPageContactDetailsExplainerHeadingText")
    val contactDetailsExplainerHeadingText: String?,
    @SerializedName("detailsPageInformationText")
    val detailsPageInformationText: String?
)
