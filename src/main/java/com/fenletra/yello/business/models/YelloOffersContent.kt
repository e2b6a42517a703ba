/*
 * Converts a shopping offers service response into the app's YelloOffersContent model, which holds
 * one offer list per content section. The public ShoppingYelloOfferResponse.mapToModel filters
 * each feed list with its own validity check and then maps the items. Hub offers use
 * mapToYelloOfferModel; hero banners, program comms and more benefits use the shared
 * YelloOffer.mapToModel. Both paths share the helpers that map card actions, menu actions,
 * behaviours and metadata. The hub path also appends a hub query parameter to the primary action
 * target based on the template.
 */
package com.fenletra.yello.business.models

import com.fenletra.offershub.rewardsandoffers.data.service.model.Action
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActionItemActionType
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActionItemBehaviour
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActionItemFeedback
import com.fenletra.offershub.rewardsandoffers.data.service.model.Redemption
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.YelloOffer
import com.fenletra.yello.business.models.YelloOffersContent.Offer

// Offer lists grouped by content section
data class YelloOffersContent(
    val heroBanner: List<Offer>? = null,
    val yelloOffers: List<Offer>? = null,
    val programComms: List<Offer>? = null,
    val moreBenefits: List<Offer>? = null
) {
    /**
     * One display-ready offer. title, decisionId, bannerId and menuActions are non-null here, so
     * the mappers must resolve them, either by throwing or by falling back to an empty string or
     * empty list.
     */
    data class Offer(
        val id: String?,
        val title: String,
        val contentSummary: String?,
        val decisionId: String,
        val bannerId: String,
        val metadata: Metadata?,

        val backgroundImage: String?,
        val backgroundImageAltText: String?,
        val headerImage: String?,
        val logoUrl: String?,
        val merchantName: String?,
        val offerType: String?,
        val offerDescription: String?,
        val offerSource: String?,
        val partnerName: String?,
        val section: String?,
        val menuActionTitle: String?,
        val primaryCardAction: ActionItem?,
        val secondaryCardAction: ActionItem?,
        val template: String?,
        val redemptionChannel: RedemptionChannel?,
        val daysRemaining: Int?,
        val endDate: String?,

        val tileSubCopy: String?,
        val merchantLogoURL: String?,
        val partnerLargeLogoURL: String?,

        val transitionMessage: String?,

        val menuActions: List<ActionItem>,
        val shopLocationsUrl: String?,
        val websiteUrl: String?
    ) {
        /**
         * label and feedback are nullable in this type, but every mapper in this document throws
         * or returns null when the source lacks either of them.
         */
        data class ActionItem(
            val type: String?,
            val label: String?,
            val feedback: Feedback?,
            val behaviour: Behaviour?
        ) {
            /**
             * Carries only the mapped feedback value string from the source action.
             */
            data class Feedback(
                val value: String,
            )

            data class Behaviour(
                val type: ActionType?,
                val target: String?
            ) {
                /**
                 * mapToActionType matches source constants to these by their enum name, not by the
                 * value string.
                 */
                enum class ActionType(val value: String) {
                    DEEPLINK("Deeplink"),
                    EXTERNAL("External"),
                    VIDEO("Video"),
                    SSO("Sso"),
                    UNKNOWN("Unknown"),
                    DISMISS("Dismiss")
                }
            }
        }

        /**
         * Plain copy of the source metadata fields, with no checks applied.
         */
        data class Metadata(
            val propositionId: String?,
            val location: String?,
            val experience: String?,
            val contentReference: String?,
            val offerCampaign: String?
        )

        /**
         * Only the hub offer mapping fills this; the other sections always get null.
         */
        enum class RedemptionChannel {
            IN_STORE,
            ONLINE,
            BOTH,
            MAIL
        }
    }
}

/**
 * Query fragments that begin with '&', so they extend a target that already has a query string.
 */
internal const val SUB_SECTION_PARAM = "&subSection="

internal const val IS_LAUNCHED_FROM_YELLO_HUB_PARAM = "&isLaunchedFromYelloHub=true"

private const val YELLO_OFFER_REWARDS = "REWARDS"

private const val YELLO_OFFER_COBRANDED = "COBRANDED"

private const val IS_FROM_HUB_PARAM = "&isFromHub=true"

/**
 * Each required field that is missing throws. The list is built with map, not mapNotNull, so one
 * bad item fails the whole response mapping. Callers filter first, and the hero banner filter
 * also checks for a title, decision id and template before mapping.
 */
private fun YelloOffer.mapToModel(): Offer = Offer(
    id = id
        ?: throw IllegalStateException("Required value was null."),
    title = title
        ?: throw IllegalStateException("Required value was null."),
    contentSummary = contentSummary,
    decisionId = decisionId
        ?: throw IllegalStateException("Required value was null."),
    bannerId = bannerId.orEmpty(),
    metadata = metadata.mapToMetadata(),
    backgroundImage = attributes?.backgroundImage,
    backgroundImageAltText = attributes?.backgroundImageAltText,
    headerImage = attributes?.headerImage,
    logoUrl = attributes?.logoUrl,
    merchantName = attributes?.merchantName,
    offerType = attributes?.offerType,
    offerDescription = attributes?.offerDescription,
    offerSource = attributes?.offerSource,
    partnerName = attributes?.partnerName,
    section = attributes?.section,
    menuActionTitle = attributes?.menuActionTitle,

    primaryCardAction = cardActions?.firstOrNull {
        // The type is compared ignoring case, so "PRIMARY" or "primary" both match. An action with
        // a null type never matches, and the first matching action wins.
        it.type.equals(PRIMARY, true)
    }.mapToCardAction(),

    secondaryCardAction = cardActions?.firstOrNull {
        // When no secondary action is found, firstOrNull yields null and mapToCardAction turns it
        // into a null secondaryCardAction.
        it.type.equals(SECONDARY, true)
    }.mapToCardAction(),

    template = template
        ?: throw IllegalStateException("Required value was null."),
    redemptionChannel = null,
    daysRemaining = attributes?.daysRemaining,
    endDate = attributes?.endDate,
    tileSubCopy = attributes?.tileSubCopy,
    merchantLogoURL = attributes?.merchantLogoURL,
    partnerLargeLogoURL = attributes?.partnerLargeLogoURL,
    transitionMessage = attributes?.transitionMessage,
    menuActions = mapToMenuActions(menuActions),
    shopLocationsUrl = attributes?.storeLocationUrl,
    websiteUrl = websiteUrl
)

/**
 * A null feed gives all four sections null. A null list gives that section null, while an empty
 * list gives an empty one. Any item that passes its filter but lacks a field the mapper requires
 * throws, and this aborts the whole conversion.
 */
fun ShoppingYelloOfferResponse.mapToModel(): YelloOffersContent = YelloOffersContent(

    heroBanner = feed?.heroBanner
        ?.filter { it.isValidHeroBanner() && it.title != null && it.decisionId != null && it.template != null }
        ?.map(YelloOffer::mapToModel)
        ?.toList(),

    yelloOffers = feed?.yelloHubOffers
        ?.filter { it.isValidOffer() && it.attributes?.offerId != null }
        ?.map(YelloOffer::mapToYelloOfferModel)
        ?.toList(),

    programComms = feed?.programComms
        ?.filter { it.isValid() }
        ?.map(YelloOffer::mapToModel)
        ?.toList(),

    moreBenefits = feed?.moreBenefits
        ?.filter { it.isValid() }
        ?.map(YelloOffer::mapToModel)
        ?.toList(),
)

/**
 * A null receiver maps to null, but a present action without a label or feedback throws instead of
 * being dropped.
 */
private fun Action?.mapToCardAction(): Offer.ActionItem? = if (this == null) null else Offer.ActionItem(
    type = type,
    label = label
        ?: throw IllegalStateException("Required value was null."),
    feedback = feedback
        ?.mapToFeedback()
        ?: throw IllegalStateException("Required value was null."),
    behaviour = behaviour?.mapToBehaviour()
)

/**
 * A null list gives an empty list. Each item goes through the same label and feedback checks as
 * mapToCardAction, so one bad menu action throws for the whole offer.
 */
private fun mapToMenuActions(items: List<Action>?): List<Offer.ActionItem> = items?.map { action ->
    Offer.ActionItem(
        type = action.type,
        label = action.label
            ?: throw IllegalStateException("Required value was null."),
        feedback = action.feedback
            ?.mapToFeedback()
            ?: throw IllegalStateException("Required value was null."),
        behaviour = action.behaviour?.mapToBehaviour()
    )
} ?: emptyList()

/**
 * Returns null when the source metadata is null; otherwise each field is copied unchanged.
 */
private fun YelloOffer.Metadata?.mapToMetadata() = this?.let {
    Offer.Metadata(
        propositionId = it.propositionId,
        location = it.location,
        experience = it.experience,
        contentReference = it.contentReference,
        offerCampaign = it.offerCampaign
    )
}

/**
 * Copies only the feedback value; no other feedback field is carried over.
 */
private fun ActionItemFeedback.mapToFeedback(): Offer.ActionItem.Feedback =
    Offer.ActionItem.Feedback(
        value = value,
    )

/**
 * The target is copied unchanged here, unlike the hub-specific behaviour mappers, which append a
 * parameter.
 */
private fun ActionItemBehaviour.mapToBehaviour(): Offer.ActionItem.Behaviour =
    Offer.ActionItem.Behaviour(
        type = type.mapToActionType(),
        target = target
    )

/**
 * A null source type maps to UNKNOWN.
 */
private fun ActionItemActionType?.mapToActionType(): Offer.ActionItem.Behaviour.ActionType =
    this?.let {
        // valueOf looks up by constant name and throws IllegalArgumentException for any name not
        // declared in ActionType. The source enum's names must therefore match these constants
        // exactly, ignoring the value strings.
        Offer.ActionItem.Behaviour.ActionType.valueOf(it.name)
    } ?: Offer.ActionItem.Behaviour.ActionType.UNKNOWN

/**
 * Whether the offer can be shown in the Yello hub.
 */

fun YelloOffer.isValidOffer(): Boolean {

    /*
       Rewards offers sourced from Mastercard.
     */
    val isHallmarkOffer = template == YELLO_OFFER_REWARDS &&
            attributes?.offerSource == MASTERCARD_OFFER_SOURCE

    /*
        Co-branded offers sourced from partners.
    */
    val isYelloOffer = template == YELLO_OFFER_COBRANDED &&
            attributes?.offerSource == HALLMARK_OFFER_SOURCE

    /*
       Co-branded offers sourced from LittleBirdie.
    */
    val isLBOffer = template == YELLO_OFFER_COBRANDED &&
            attributes?.offerSource == LITTLEBIRDIE_OFFER_SOURCE

    /*
      An offer is valid for the hub if any of the three conditions holds.
    */
    return isHallmarkOffer || isYelloOffer || isLBOffer
}

/**
 * Differs from the shared mapper in four ways. The id comes from attributes.offerId rather than
 * the offer id. The redemption channel is mapped. Only a primary action is kept, with a hub
 * parameter added to its target. menuActions is always empty.
 */
private fun YelloOffer.mapToYelloOfferModel(): Offer {

    return Offer(
        id = attributes?.offerId
            ?: throw IllegalStateException("Required value was null."),
        title = title
            ?: throw IllegalStateException("Required value was null."),
        contentSummary = contentSummary,
        decisionId = decisionId
            ?: throw IllegalStateException("Required value was null."),
        bannerId = bannerId.orEmpty(),
        metadata = metadata.mapToMetadata(),
        backgroundImage = attributes?.backgroundImage,
        backgroundImageAltText = attributes?.backgroundImageAltText,
        headerImage = attributes?.headerImage,
        logoUrl = attributes?.logoUrl,
        merchantName = attributes?.merchantName,
        offerType = attributes?.offerType,
        offerDescription = attributes?.offerDescription,
        offerSource = attributes?.offerSource,
        partnerName = attributes?.partnerName,
        section = attributes?.section,
        menuActionTitle = attributes?.menuActionTitle,
        primaryCardAction = this.mapToYelloOfferCardAction(template),
        secondaryCardAction = null,
        template = template
            ?: throw IllegalStateException("Required value was null."),
        redemptionChannel = attributes?.redemptionChannel.mapToRedemptionChannel(),
        daysRemaining = attributes?.daysRemaining,
        endDate = attributes?.endDate,
        tileSubCopy = attributes?.tileSubCopy,
        merchantLogoURL = attributes?.merchantLogoURL,
        partnerLargeLogoURL = attributes?.partnerLargeLogoURL,
        transitionMessage = attributes?.transitionMessage,
        menuActions = emptyList(),
        shopLocationsUrl = attributes?.storeLocationUrl,
        websiteUrl = websiteUrl

    )
}

/**
 * Null or any constant not listed maps to null rather than throwing.
 */
private fun Redemption?.mapToRedemptionChannel(): Offer.RedemptionChannel? {
    return when (this) {
        Redemption.ONLINE -> Offer.RedemptionChannel.ONLINE
        Redemption.IN_STORE -> Offer.RedemptionChannel.IN_STORE
        Redemption.BOTH -> Offer.RedemptionChannel.BOTH
        Redemption.MAIL -> Offer.RedemptionChannel.MAIL
        else -> null
    }
}

private fun YelloOffer.mapToYelloOfferCardAction(
    template: String?,
): Offer.ActionItem? {
    // let is called without a safe call, so it also runs when no primary action exists. The when
    // below then sees a null action.
    return cardActions?.firstOrNull {
        it.type.equals(PRIMARY, true)
    }.let { action ->
        when {
            // A missing primary action, or one without a label or feedback, gives null, because
            // the mappers below need its label and feedback.
            action?.label == null || action?.feedback == null -> null
            template == YELLO_OFFER_COBRANDED -> mapToCoBrandedOfferAction(action)
            template == YELLO_OFFER_REWARDS -> mapToRewardsOfferAction(action)
            else -> action.mapToCardAction()
        }
    }
}

/**
 * Maps the primary action of a rewards offer; its target is marked as launched from the Yello hub.
 * */
private fun mapToRewardsOfferAction(action: Action?): Offer.ActionItem =
    Offer.ActionItem(
        type = action?.type,
        label = action?.label
            ?: throw IllegalStateException("Required value was null."),
        feedback = action?.feedback
            ?.mapToFeedback()
            ?: throw IllegalStateException("Required value was null."),
        behaviour = action?.behaviour?.mapToRewardsOfferBehaviour()
    )

/**
 * Maps the primary action of a co-branded offer; its target is marked as coming from the hub.
 * */
private fun mapToCoBrandedOfferAction(action: Action?): Offer.ActionItem =
    Offer.ActionItem(
        type = action?.type,
        label = action?.label
            ?: throw IllegalStateException("Required value was null."),
        feedback = action?.feedback
            ?.mapToFeedback()
            ?: throw IllegalStateException("Required value was null."),
        behaviour = action?.behaviour?.mapToCobrandedOfferBehaviour()
    )

/**
 * Adds IS_FROM_HUB_PARAM as additional query parameter to the url
 * */
private fun ActionItemBehaviour.mapToCobrandedOfferBehaviour(): Offer.ActionItem.Behaviour =
    Offer.ActionItem.Behaviour(
        type = type.mapToActionType(),
        target = target.plus(IS_FROM_HUB_PARAM)
    )

/**
 * Adds IS_LAUNCHED_FROM_YELLO_HUB_PARAM as additional query parameter to the url
 * */
private fun ActionItemBehaviour.mapToRewardsOfferBehaviour(): Offer.ActionItem.Behaviour =
    Offer.ActionItem.Behaviour(
        type = type.mapToActionType(),
        target = target.plus(IS_LAUNCHED_FROM_YELLO_HUB_PARAM)
    )

/**
 * A hero banner needs a non-blank id and background image.
 */
fun YelloOffer.isValidHeroBanner(): Boolean = isAllValid(
    id,
    attributes?.backgroundImage,
)

/**
 * True only when every value is non-null and non-blank; with no arguments at all, none returns
 * true.
 */
private fun isAllValid(vararg values: String?) = values.none(::isNotValid)

/**
 * Null, empty and whitespace-only strings all count as invalid.
 */
private fun isValid(value: String?) = !value.isNullOrBlank()

private fun isNotValid(value: String?) = !isValid(value)

/**
 * Used as the filter for program comms and more benefits. It requires a non-blank id,
 * contentSummary, background image and menu action title. It also requires a primary card action
 * whose own isValid returns true.
 */
fun YelloOffer.isValid() = isAllValid(
    id,
    contentSummary,
    attributes?.backgroundImage,
    attributes?.menuActionTitle
) && cardActions?.firstOrNull {
    // The == true comparison makes a missing cardActions list, or a missing primary action, count
    // as invalid instead of null.
    it.type.equals(PRIMARY, true)
}?.isValid() == true

/**
 * PRIMARY and SECONDARY are matched against action types ignoring case. The template and offer
 * source constants below are compared with ==, which is case-sensitive.
 */
private const val PRIMARY = "Primary"

private const val SECONDARY = "Secondary"

private const val MASTERCARD_OFFER_SOURCE = "MASTERCARD"

private const val HALLMARK_OFFER_SOURCE = "PARTNERS"

private const val LITTLEBIRDIE_OFFER_SOURCE = "LITTLEBIRDIE"
