/*
 * Builds the ordered list of hub screen items from benefits content, an optional onboarding
 * message and optional offers content. makeHubItems is the entry point and appends each section in
 * a fixed order through private MutableList extensions, and most of them add nothing when their
 * input is null or empty. Raw offers become display items through mapToOfferItem, which also works
 * out the sub-description lines and converts the action, feedback and behaviour records. Two
 * boolean flags decide whether presale and competition offers survive in the carousel and in the
 * offers section.
 */
package com.fenletra.yello.ui.view.model

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.yello.business.models.BenefitsContent
import com.fenletra.yello.business.models.OnboardingTileContent
import com.fenletra.yello.business.models.YelloOffersContent
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import timber.log.Timber

object HubItemHelper {

    /**
     * The order of the calls below is the on-screen order: carousel, status tile, onboarding,
     * offers section, program comms, benefits, then more offers. The offers section is the one
     * block that always adds an item when offersContent is null. Any required offer field that is
     * missing makes mapToOfferItem throw IllegalStateException, and that failure escapes from
     * here.
     */
    fun makeHubItems(
        benefitsContent: BenefitsContent,
        onboardingMessage: OnboardingTileContent.Message?,
        offersContent: YelloOffersContent?,
        isMCBXCompetitionOfferEnabled: Boolean,
        isMCBXCompetitionOfferOnlyEnabled: Boolean
    ): List<HubItem> {

        val offersSectionTitle = benefitsContent.sectionTitles.offers
        val feedSectionTitle = benefitsContent.sectionTitles.benefits
        val programCommsSectionTitle = benefitsContent.sectionTitles.programComms
        val moreBenefitsSectionTitle = benefitsContent.sectionTitles.moreBenefits
        val customerCategory = benefitsContent.customerCategory

        return buildList {
            addFeaturedCarouselItem(
                offersContent?.heroBanner,
                isMCBXCompetitionOfferEnabled,
                isMCBXCompetitionOfferOnlyEnabled
            )
            addStatusTile(benefitsContent.statusTile)
            onboardingMessage?.let { addOnboardingItem(it) }
            addYelloOffersSection(
                offersContent,
                offersSectionTitle,
                customerCategory,
                isMCBXCompetitionOfferEnabled,
                isMCBXCompetitionOfferOnlyEnabled
            )
            addProgramComms(offersContent?.programComms, programCommsSectionTitle)

            // Benefits
            if (benefitsContent.benefits.isNotEmpty()) {
                // A null benefits title skips only the header, and the benefit rows are still
                // added without one.
                addHeaderItem(feedSectionTitle)
                addBenefitItems(benefitsContent.benefits)
            }
            offersContent?.moreBenefits?.let {
                addMoreOffers(it, moreBenefitsSectionTitle)
            }
        }
    }

    /**
     * Copies the onboarding message field by field into an OnboardingItem, and adds nothing for
     * null.
     */
    private fun MutableList<HubItem>.addOnboardingItem(onboardingItem: OnboardingTileContent.Message?) = onboardingItem?.let {
        add(
            HubItem.OnboardingItem(
                imageUrl = it.imageUrl,
                imageDarkUrl = it.imageDarkUrl,
                title = it.title,
                contentSummary = it.contentSummary,
                deepLink = it.deepLink,
                hidden = it.hidden,
                analyticsOfferDescription = it.analyticsOfferDescription
            )
        )
    }

    /**
     * Adds nothing when the benefits content has no status tile.
     */
    private fun MutableList<HubItem>.addStatusTile(statusTile: BenefitsContent.StatusTile?) = statusTile?.let {
        add(
            HubItem.StatusTile(
                statusTile.iconUrl,
                statusTile.iconDarkUrl,
                statusTile.description,
                statusTile.title,
                statusTile.heading,
                statusTile.disclosure,
                false
            )
        )
    }

    private fun MutableList<HubItem>.addFeaturedCarouselItem(
        heroBanner: List<YelloOffersContent.Offer>?,
        isMCBXCompetitionOfferEnabled: Boolean,
        isMCBXCompetitionOfferOnlyEnabled: Boolean
    ) {
        // Offers are mapped before they are filtered, so a hero offer with no id, title or
        // background image throws here instead of being skipped. For example, a partner offer with
        // no tileSubCopy is dropped. An NBC offer whose template is not "HalfAndHalfCard" or that
        // has no contentSummary is also dropped. The second filter removes partner or rewards
        // offers with a null or empty merchantLogoURL, and any offer whose primary action has no
        // behaviour target.
        var tileItems = heroBanner
            ?.map { it.mapToOfferItem() }
            ?.filterNot { tileItem ->

                val isMissingSubCopyPromotionalOffer = tileItem.tileSubCopy == null &&
                    (tileItem.isPartnerOffer || tileItem.isRewardsOffer || tileItem.isPresaleOffer || tileItem.isCompetitionOffer)
                val isNBCOfferNotRequiredTemplate = tileItem.template != "HalfAndHalfCard" && tileItem.isNBCOffer
                val isNBCOfferMissingContentSummary = tileItem.contentSummary == null && tileItem.isNBCOffer

                isMissingSubCopyPromotionalOffer || isNBCOfferNotRequiredTemplate || isNBCOfferMissingContentSummary
            }.orEmpty()
            .filter { tileItem ->
                (tileItem.merchantLogoURL.isNullOrEmpty().not() ||
                    ((tileItem.isPartnerOffer || tileItem.isRewardsOffer).not())) &&
                    tileItem.primaryCardAction?.behaviour?.target.isNullOrEmpty().not()
            }

        // When the first flag is false, presale offers are removed.
        if (!isMCBXCompetitionOfferEnabled) {
            tileItems = tileItems.filterNot { it.isPresaleOffer }
        }

        // When the second flag is false, competition offers are removed. The two checks run
        // independently, so with both flags false both kinds are gone.
        if (!isMCBXCompetitionOfferOnlyEnabled) {
            tileItems = tileItems.filterNot { it.isCompetitionOffer }
        }

        // tileItems is already non-null because of orEmpty, and an empty result adds no carousel
        // at all.
        tileItems?.takeUnless { it.isEmpty() }
            ?.let { add(HubItem.FeaturedCarouselItem(it, null)) }
    }

    /**
     * Missing or empty yelloOffers still produce a YelloOffersItem with an empty list, so the
     * section keeps its header and customer category.
     */
    private fun MutableList<HubItem>.addYelloOffersSection(
        offersContent: YelloOffersContent?,
        offersHeader: String?,
        customerCategory: String?,
        isMCBXCompetitionOfferEnabled: Boolean,
        isMCBXCompetitionOfferOnlyEnabled: Boolean
    ) {
        val tileItems = offersContent?.yelloOffers
        if (!tileItems.isNullOrEmpty()) {
            addYelloOffers(tileItems, offersHeader, customerCategory, isMCBXCompetitionOfferEnabled, isMCBXCompetitionOfferOnlyEnabled)
        } else {
            add(HubItem.YelloOffersItem(yelloOffers = listOf(), header = offersHeader, customerCategory = customerCategory))
        }
    }

    /**
     * Unlike the carousel, this path has no template, logo or action checks; only the two flags
     * filter offers out. If filtering removes every offer, nothing is added, not even the empty
     * placeholder from the caller.
     */
    private fun MutableList<HubItem>.addYelloOffers(
        offers: List<YelloOffersContent.Offer>,
        header: String?,
        customerCategory: String?,
        isMCBXCompetitionOfferEnabled: Boolean,
        isMCBXCompetitionOfferOnlyEnabled: Boolean
    ) {
        var mapOffers = offers
            .map { it.mapToOfferItem() }

        if (!isMCBXCompetitionOfferEnabled) {
            mapOffers = mapOffers.filter { !it.isPresaleOffer }
        }

        if (!isMCBXCompetitionOfferOnlyEnabled) {
            mapOffers = mapOffers.filter { !it.isCompetitionOffer }
        }

        if (mapOffers.isNotEmpty()) { add(HubItem.YelloOffersItem(mapOffers, header, customerCategory)) }
    }

    /**
     * Only the first program comms offer is shown. Its header goes in ahead of it, but only when
     * the header is not null.
     */
    private fun MutableList<HubItem>.addProgramComms(offers: List<YelloOffersContent.Offer>?, header: String?) = offers?.getOrNull(0)?.let {
        addHeaderItem(header)
        add(it.mapToOfferItem())
    }

    private fun MutableList<HubItem>.addHeaderItem(header: String?) = header?.let {
        add(HubItem.HeaderItem(header))
    }

    /**
     * The divider is false only on the last row. For three benefits, indices 0, 1 and 2 give true,
     * true and false.
     */
    private fun MutableList<HubItem>.addBenefitItems(benefits: List<BenefitsContent.Benefit>) = addAll(benefits.mapIndexed { index: Int, benefit: BenefitsContent.Benefit ->
        HubItem.BenefitItem(
            id = benefit.id,
            deepLink = benefit.deepLink,
            iconUrl = benefit.iconUrl,
            iconDarkUrl = benefit.iconDarkUrl,
            icon = HubItem.BenefitItem.Icon(
                dark = benefit.icon.dark,
                light = benefit.icon.light
            ),
            name = benefit.name,
            description = benefit.description,
            analyticsTag = benefit.analyticsTag,
            divider = benefits.lastIndex != index
        )
    })

    /**
     * Maps every offer without filtering, and adds nothing for a null or empty list.
     */
    private fun MutableList<HubItem>.addMoreOffers(offers: List<YelloOffersContent.Offer>?, header: String?) {
        offers?.map { it.mapToOfferItem() }
            ?.takeUnless { it.isEmpty() }
            ?.let { add(HubItem.MoreOffersItem(moreOffers = it, header = header)) }
    }

    /**
     * id, title and backgroundImage are required and throw IllegalStateException when they are
     * null. A missing menuActionTitle becomes an empty string. subDescription stays empty when
     * endDate is null. hubSection is null when the metadata location matches no known section.
     */
    fun YelloOffersContent.Offer.mapToOfferItem(): HubItem.OfferItem = HubItem.OfferItem(
        id = checkNotNull(id),
        title = checkNotNull(title),
        contentSummary = contentSummary,
        decisionId = decisionId,
        bannerId = bannerId,
        template = template,
        menuActions = menuActions.mapToMenuActions(),
        backgroundImage = checkNotNull(backgroundImage),
        logoUrl = logoUrl,
        merchantName = merchantName,
        partnerName = partnerName,
        offerType = offerType,
        offerDescription = offerDescription,
        offerSource = offerSource,
        section = section,
        menuActionTitle = menuActionTitle ?: "",
        metadata = metadata.mapToMetadata(),
        primaryCardAction = primaryCardAction.mapToYelloTileItemAction(),
        secondaryCardAction = secondaryCardAction.mapToYelloTileItemAction(),
        redemptionChannel = redemptionChannel,
        daysRemaining = daysRemaining,
        tileSubCopy = tileSubCopy,
        merchantLogoURL = merchantLogoURL,
        subDescription = endDate?.let {
            getOfferSubDescriptions(
                offerEndDate = it,
                daysRemaining = daysRemaining,
                redemptionChannel = redemptionChannel,
                tileSubCopy = tileSubCopy
            )
        }.orEmpty(),
        hubSection = metadata?.location?.mapToHubSection(),
        partnerLargeLogoURL = partnerLargeLogoURL,
        transitionMessage = transitionMessage,
        endDate = endDate,
        shopLocationsUrl = shopLocationsUrl,
        websiteUrl = websiteUrl,
        location = metadata?.location,
        offerCampaign = metadata?.offerCampaign,
        contentReference = metadata?.contentReference
    )

    /**
     * Builds up to three lines in a fixed order: the remaining-time line first, then the
     * redemption channel, then the extra copy.
     */
    private fun getOfferSubDescriptions(
        offerEndDate: String,
        daysRemaining: Int?,
        redemptionChannel: YelloOffersContent.Offer.RedemptionChannel?,
        tileSubCopy: String? = null
    ): List<OfferSubDescription> = buildList {
        daysRemainingDescription(daysRemaining, offerEndDate)?.let {
            add(it)
        }

        redemptionChannel?.let {
            when (redemptionChannel) {
                // Only in-store and online channels produce a line, and every other channel value
                // is left out.
                YelloOffersContent.Offer.RedemptionChannel.IN_STORE, YelloOffersContent.Offer.RedemptionChannel.ONLINE ->
                    OfferSubDescription.RedemptionChannel(redemptionChannel)

                else -> null
            }
        }?.let {
            add(it)
        }

        tileSubCopy?.let { extraCopy ->
            add(OfferSubDescription.ExtraCopy(extraCopy))
        }
    }

    /**
     * daysRemaining of 0 gives EndsToday and 1 gives EndsTommorrow. A value from 2 to 7, such as
     * 5, gives EndsIn(5). Null, negative or larger values fall back to EndsOn with the formatted
     * end date, or to no line when the end date is blank.
     */
    private fun daysRemainingDescription(
        daysRemaining: Int?,
        offerEndDate: String
    ): OfferSubDescription? {
        return when (daysRemaining) {
            0 -> OfferSubDescription.EndsToday
            1 -> OfferSubDescription.EndsTommorrow
            else -> {
                if (daysRemaining in 2..7) {
                    daysRemaining?.let {
                        OfferSubDescription.EndsIn(it)
                    }
                } else {
                    offerEndDate
                        .takeUnless { it.isBlank() }
                        ?.let {
                            // If the date cannot be parsed, EndsOn still gets added but carries an
                            // empty string.
                            OfferSubDescription.EndsOn(endDate = getDateInDayMonth(offerEndDate))
                        }
                }
            }
        }
    }

    /**
     * Parses an ISO yyyy-MM-dd date with LocalDate.parse and reformats it using the d_MMM pattern.
     * A null input returns an empty string. Any parse failure is a DateTimeParseException, which
     * is a DateTimeException, so it is logged and also returns an empty string.
     */
    fun getDateInDayMonth(date: String?): String {
        return try {
            val parsedDate = date
                ?.let { LocalDate.parse(it) }
                ?.format(DateTimeFormatter.ofPattern(DateFormat.d_MMM.pattern))
            parsedDate.orEmpty()
        } catch (e: DateTimeException) {
            Timber.e(e)
            ""
        }
    }

    /**
     * In a menu action, the label and the feedback are required, while the behaviour may be null.
     * This is not the same as mapToYelloTileItemAction, where the label defaults to an empty
     * string and the type and behaviour are required.
     */
    private fun List<YelloOffersContent.Offer.ActionItem>.mapToMenuActions(): List<HubItem.OfferItem.TileItemAction> {
        return map {
            HubItem.OfferItem.TileItemAction(
                type = it.type,
                label = checkNotNull(it.label),
                feedback = checkNotNull(it.feedback?.mapToFeedback()),
                behaviour = it.behaviour?.mapToBehaviour()
            )
        }
    }

    /**
     * Compares the location string against each section's location value, and returns null when
     * none match.
     */
    private fun String.mapToHubSection() = when (this) {
        HubSection.HERO.location -> HubSection.HERO
        HubSection.OFFERS.location -> HubSection.OFFERS
        HubSection.COMMS.location -> HubSection.COMMS
        HubSection.MORE.location -> HubSection.MORE
        else -> null
    }

    /**
     * Null metadata maps to null, and otherwise every field is copied as it is.
     */
    private fun YelloOffersContent.Offer.Metadata?.mapToMetadata() = this?.let {
        HubItem.OfferItem.TileMetadata(
            location = it.location,
            propositionId = it.propositionId,
            contentReference = it.contentReference,
            experience = it.experience,
            offerCampaign = it.offerCampaign
        )
    }

    /**
     * A null card action gives a null result. A non-null one that has no type, feedback or
     * behaviour throws IllegalStateException.
     */
    private fun YelloOffersContent.Offer.ActionItem?.mapToYelloTileItemAction(): HubItem.OfferItem.TileItemAction? = this?.let {
        HubItem.OfferItem.TileItemAction(
            type = checkNotNull(it.type),
            label = it.label ?: "",
            feedback = checkNotNull(it.feedback?.mapToFeedback()),
            behaviour = checkNotNull(it.behaviour?.mapToBehaviour()),
        )
    }

    private fun YelloOffersContent.Offer.ActionItem.Feedback.mapToFeedback() =
        HubItem.OfferItem.TileItemActionFeedback(value = value)

    private fun YelloOffersContent.Offer.ActionItem.Behaviour.mapToBehaviour() =
        HubItem.OfferItem.TileItemActionBehaviour(
            type = toTileItemActionType(type),
            target = target
        )

    /**
     * A null action type, or any value not listed here, maps to UNKNOWN.
     */
    private fun toTileItemActionType(actionType: YelloOffersContent.Offer.ActionItem.Behaviour.ActionType?) = when (actionType) {
        YelloOffersContent.Offer.ActionItem.Behaviour.ActionType.DEEPLINK -> HubItem.OfferItem.TileItemActionType.DEEPLINK
        YelloOffersContent.Offer.ActionItem.Behaviour.ActionType.EXTERNAL -> HubItem.OfferItem.TileItemActionType.EXTERNAL
        YelloOffersContent.Offer.ActionItem.Behaviour.ActionType.VIDEO -> HubItem.OfferItem.TileItemActionType.VIDEO
        YelloOffersContent.Offer.ActionItem.Behaviour.ActionType.SSO -> HubItem.OfferItem.TileItemActionType.SSO
        YelloOffersContent.Offer.ActionItem.Behaviour.ActionType.UNKNOWN -> HubItem.OfferItem.TileItemActionType.UNKNOWN
        YelloOffersContent.Offer.ActionItem.Behaviour.ActionType.DISMISS -> HubItem.OfferItem.TileItemActionType.DISMISS
        else -> HubItem.OfferItem.TileItemActionType.UNKNOWN
    }

}
