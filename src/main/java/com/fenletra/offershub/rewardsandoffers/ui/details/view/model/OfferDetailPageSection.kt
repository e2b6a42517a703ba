/*
 * Holds the data models for each kind of section on an offer detail page. Every nested data class
 * implements one marker interface, so sections of different kinds can share one list and be told
 * apart by their concrete type.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.model

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription
import java.time.ZonedDateTime

/**
 * Declares no members, so it only acts as the shared type that each nested section class
 * implements.
 */
interface OfferDetailPageSection {
    data class OfferImageSection(
        val imageUrl: String?,
        val merchantLogoUrl: String?,
    ) : OfferDetailPageSection

    /**
     * The offer type, headline and end date may all be null, but a deal description list is always
     * required, even if it is empty.
     */
    data class OfferHeadlineAndEndDate(
        val offerType: OfferDealType?,
        val headline: String?,
        val dealDescriptions: ImmutableList<DealsDescription>,
        val endDateGMT: ZonedDateTime?,
    ) : OfferDetailPageSection

    /**
     * Unlike in OfferDescription, couponCode here is non-null and has no default, so every caller
     * must pass a value.
     */
    data class OfferDetailsCTA(
        val offerType: OfferDealType?,
        val ctaButtonLabel: String,
        val couponCode: String,
        val websiteUrl: String?,
    ) : OfferDetailPageSection

    data class OfferDetailsConfirmationCTA(
        val ctaButtonLabel: String,
        val contactConfirmationLabel: String?,
    ) : OfferDetailPageSection

    /**
     * couponCode is nullable but defaults to an empty string, so leaving it out gives a non-null
     * value and null must be passed on purpose.
     */
    data class OfferDescription(
        val isOfferVoucher: Boolean,
        val couponCode: String? = "",
        val description: String?,
        val codeLabel: String,
        val readMoreDescriptionLabel: String,
        val readLessDescriptionLabel: String,
    ) : OfferDetailPageSection

    data class OfferDetailsInformationTextSection(
        val informationText: String,
    ) : OfferDetailPageSection

    /**
     * steps keeps the order in which the caller supplied the claim steps.
     */
    data class OfferHowToClaim(
        val heading: String,
        val steps: List<String>,
    ) : OfferDetailPageSection

    data class OfferTandCs(
        val tncSectionItem: TnCSectionItem,
    ) : OfferDetailPageSection

    data class OfferPartnerCVP(
        val partnerLargeLogoUrl: String? = "",
        val poweredByPartnerLabel: String,
        val poweredByPartnerHeading: String,
        val poweredByPartnerDescription: String,
    ) : OfferDetailPageSection

    data class CompetitionOfferDescription(
        val description: String?,
    ) : OfferDetailPageSection

    data class OfferAddressSection(
        val addressSection: AddressSectionItem,
    ) : OfferDetailPageSection
}
