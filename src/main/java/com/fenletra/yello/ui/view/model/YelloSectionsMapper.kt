/*
 * Turns business-layer benefit, status tile, onboarding and offer content into the hub item models
 * that the view renders. Each section method stands alone and keeps no state, so the order of
 * calls does not matter. The only shared input is the two switch flags, which are read on every
 * call. Offer lists are converted with HubItemHelper's mapToOfferItem. For the carousel and
 * highlights sections, the results are then narrowed by the flags. Null or empty input gives null
 * for most sections, but the carousel and highlights sections return an item with an empty list
 * instead.
 */
package com.fenletra.yello.ui.view.model

import com.fenletra.yello.business.models.BenefitsContent
import com.fenletra.yello.business.models.OnboardingTileContent
import com.fenletra.yello.business.models.YelloOffersContent.Offer
import com.fenletra.yello.ui.YelloSwitch
import com.fenletra.yello.ui.view.model.HubItem.BenefitItem
import com.fenletra.yello.ui.view.model.HubItem.FeaturedCarouselItem
import com.fenletra.yello.ui.view.model.HubItem.MoreOffersItem
import com.fenletra.yello.ui.view.model.HubItem.OfferItem
import com.fenletra.yello.ui.view.model.HubItem.OnboardingItem
import com.fenletra.yello.ui.view.model.HubItem.YelloOffersItem
import javax.inject.Inject

/**
 * Template name that an NBC offer must carry to stay in the featured carousel, compared by exact
 * string equality.
 */
private const val HALF_AND_HALF_TEMPLATE = "HalfAndHalfCard"

/**
 * The [YelloSectionsMapper] class maps benefits, offers and onboarding content to the format
 * required by the view (i.e. the hub item).
 */
internal class YelloSectionsMapper @Inject constructor(private val switch: YelloSwitch) {

    /**
     * Read from the switch on each access rather than cached, so a flag change applies to the next
     * mapping call. When false, presale offers are removed from the carousel and highlights
     * sections.
     */
    private val isMCBXCompetitionOfferEnabled: Boolean
        get() = switch.isMCBXCompetitionOfferEnabled

    /**
     * When false, competition offers are removed from those same two sections, after the presale
     * filter has run.
     */
    private val isMCBXCompetitionOfferOnlyEnabled: Boolean
        get() = switch.isMCBXCompetitionOfferOnlyEnabled

    fun mapToBenefitSection(
        benefitItem: List<BenefitsContent.Benefit>,
    ): List<BenefitItem>? {
        return if (benefitItem.isNotEmpty()) {
            // The divider is true for every item except the last, so three benefits give true,
            // true and false.
            benefitItem.mapIndexed { index, benefit ->
                BenefitItem(
                    id = benefit.id,
                    deepLink = benefit.deepLink,
                    iconUrl = benefit.iconUrl,
                    iconDarkUrl = benefit.iconDarkUrl,
                    icon = BenefitItem.Icon(
                        benefit.icon.dark,
                        benefit.icon.light
                    ),
                    name = benefit.name,
                    description = benefit.description,
                    analyticsTag = benefit.analyticsTag,
                    divider = benefitItem.lastIndex != index,
                )
            }
        } else null
    }

    fun mapToStatusTileSection(
        statusTile: BenefitsContent.StatusTile?,
        eligibilityTrackerEnabled: Boolean
    ): HubItem.StatusTile? = statusTile?.let {
        HubItem.StatusTile(
            iconUrl = it.iconUrl,
            iconDarkUrl = it.iconDarkUrl,
            description = it.description,
            title = it.title,
            heading = it.heading,
            disclosure = it.disclosure,
            eligibilityTrackerEnabled = eligibilityTrackerEnabled
        )
    }

    /**
     * Only the first offer is mapped and the rest are ignored. A null or empty list gives null.
     */
    fun mapToUpdatesTilesSection(offers: List<Offer>?): OfferItem? =
        offers?.getOrNull(0)?.let { with(HubItemHelper) { it.mapToOfferItem() } }

    fun mapToOnboardingSection(
        onboardingItem: OnboardingTileContent.Message?
    ): OnboardingItem? {
        return onboardingItem?.let {
            OnboardingItem(
                it.imageUrl,
                it.imageDarkUrl,
                it.title,
                it.contentSummary,
                it.deepLink,
                it.hidden,
                it.analyticsOfferDescription
            )
        }
    }

    fun mapToFeaturedCarouselTileSection(
        offers: List<Offer>?,
        header: String?
    ): FeaturedCarouselItem {
        val defaultHeader = header
        // Starts as an empty carousel carrying the header. It is returned unchanged when offers is
        // null or empty, or when every offer is filtered out.
        var featuredCarouselItem = FeaturedCarouselItem(
            offerItems = emptyList(),
            header = defaultHeader
        )
        if (!offers.isNullOrEmpty()) {
            val allItems = offers.map { with(HubItemHelper) { it.mapToOfferItem() } }

            // Drops three kinds of offer. The first is a partner, rewards, presale or competition
            // offer with no tileSubCopy. The second is an NBC offer whose template is not
            // HALF_AND_HALF_TEMPLATE. The third is an NBC offer with no contentSummary. For
            // example, an NBC offer using HalfAndHalfCard but with a null contentSummary is still
            // dropped.
            val merged = allItems.filter { offer ->
                // don't show partner, rewards, presale or competition cards without sub copy
                val isNoContentValid = offer.tileSubCopy == null && (offer.isPartnerOffer || offer.isRewardsOffer || offer.isPresaleOffer || offer.isCompetitionOffer)
                // only render nbc cards that use the half and half template
                val isCarousalHalfAndHalfItem = offer.template != HALF_AND_HALF_TEMPLATE && offer.isNBCOffer
                // dont render nbc card without summary
                val isNBCWithoutSummary = offer.contentSummary == null && offer.isNBCOffer

                // An offer is kept only when none of the three conditions hold.
                return@filter !(
                        isNoContentValid ||
                                isCarousalHalfAndHalfItem ||
                                isNBCWithoutSummary)
            }.filter {
                // Don't display partner or rewards offers with no merchant logo,
                // or any offer without a tap action
                ((!it.merchantLogoURL.isNullOrEmpty()
                        || !(it.isPartnerOffer || it.isRewardsOffer)) && !it.primaryCardAction?.behaviour?.target.isNullOrEmpty())
            }

            // With this flag false and the other true, a presale offer is removed but a
            // competition offer stays. With both flags false, both kinds are removed.
            val competitionsFiltered = if (!isMCBXCompetitionOfferEnabled) {
                merged.filterNot { it.isPresaleOffer }
            } else merged

            val competitionOnlyFiltered = if (!isMCBXCompetitionOfferOnlyEnabled) {
                competitionsFiltered.filterNot { it.isCompetitionOffer }
            } else competitionsFiltered
            // Only a non-empty result replaces the default, so the caller always gets a carousel
            // item, never null.
            if (competitionOnlyFiltered.isNotEmpty()) {
                featuredCarouselItem = FeaturedCarouselItem(competitionOnlyFiltered, defaultHeader)
            }
        }
        return featuredCarouselItem
    }

    fun mapToMoreFromYelloSection(offers: List<Offer>?, header: String?): MoreOffersItem? {
        // Unlike the carousel, this section applies no content or switch filtering: every offer is
        // mapped as it is.
        val section = offers?.map { with(HubItemHelper) { it.mapToOfferItem() } }
        return when {
            section.isNullOrEmpty() -> null
            else -> MoreOffersItem(section, header)
        }
    }

    fun mapToOfferHighlightsSection(
        offers: List<Offer>?,
        header: String?,
        customerCategory: String?,
    ): YelloOffersItem {
        // Follows the same default-then-replace pattern as the carousel, passing header and
        // customerCategory through unchanged.
        var yelloOffersItem =  YelloOffersItem(
            yelloOffers = emptyList(),
            header = header,
            customerCategory = customerCategory
        )

        if (!offers.isNullOrEmpty()) {
            val allOffers = offers.map { with(HubItemHelper) { it.mapToOfferItem() } }

            // Only the two switch filters apply here, not the carousel's content rules. So a
            // partner offer without a merchant logo or tap action is still kept.
            val competitionsFiltered = if (!isMCBXCompetitionOfferEnabled) {
                allOffers.filterNot { it.isPresaleOffer }
            } else allOffers

            val competitionOnlyFiltered = if (!isMCBXCompetitionOfferOnlyEnabled) {
                competitionsFiltered.filterNot { it.isCompetitionOffer }
            } else competitionsFiltered

            if (competitionOnlyFiltered.isNotEmpty()) {
                yelloOffersItem = YelloOffersItem(competitionOnlyFiltered, header, customerCategory)
            }
        }
        return yelloOffersItem
    }
}
