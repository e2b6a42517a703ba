/*
 * Drives the offers part of the Yello hub. On creation it loads benefits and offers and builds the
 * offer-highlights tile. It reloads when the model signals a refresh, and also on every app
 * profile change when the business switch is on. UI events arrive through onUiEvent. They either
 * send analytics and feedback through MyNotificationsManager, or set one-shot fields in UiState
 * (deep link, intercept page, activation confirmation, error flag, card options) that stay set
 * until the matching Reset event clears them. customerCategory comes from the last successful
 * benefits load and is shared by nearly every analytics call and deep link built here. Starting a
 * new load cancels the previous one, so loads never stack.
 */
package com.fenletra.yello.ui.view.hub.sections.common

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloForBusinessSwitch
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.YelloOffersContent
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract.HandleDeepLink
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract.HandleInterceptPage
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract.OpenActivationConfirmation
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract.ShowCardOptions
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract.UiEvent
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract.UiState
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.YelloSectionsMapper
import com.fenletra.yello.ui.view.model.getActivatedOfferDetails
import com.fenletra.yello.ui.view.model.analyticSubSection
import com.fenletra.yello.ui.view.model.offerMetaDataForAnalytics
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

private const val LIKED = "Liked"
private const val CUSTOMER_CATEGORY_PARAM = "&customerCategory="
private const val CO_BRANDED = "COBRANDED"
private const val YELLO_OFFERS_LOCATION = "CA-YelloHub-Offers"
private const val OFFER_CONTENT_REFERENCE_PARAM = "&offerContentReference="
private const val OFFER_LOCATION_PARAM = "&offerLocation="
private const val OFFER_POSITION_PARAM = "&offerPosition="
private const val OFFER_DECISION_ID_PARAM = "&decisionId="
private const val MORE_BENEFITS_LOCATION = "CA-YelloHub-MoreBenefits"
private const val PROGRAM_COMMS_LOCATION = "CA-YelloHub-ProgramComms"
private const val REWARDS = "REWARDS"
private const val OFFER_DETAILS_DEEP_LINK = "examplebank.phone://rewardshub/detail"
private const val SAVE = "Save"
internal const val OFFER_SOURCE_LITTLE_BIRDIE = "LITTLEBIRDIE"
private const val HERO_BANNER_LOCATION = "CA-YelloHub-HeroBanner"

/**
 * Section key for which handleItemAction publishes a deep link; taps from any other section get no
 * navigation from it.
 */
private const val KEY_OFFER_HIGHLIGHTS = "offer-highlights"
private const val VIEW_ALL = "view-all"
private const val VIEW_ALL_EMPTY = "view-all-empty"

@Suppress("TooManyFunctions")
internal class YelloSectionsViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val yelloSectionsMapper: YelloSectionsMapper,
    private val analytics: YelloAnalytics,
    private val myNotificationsManager: MyNotificationsManager,
    yelloForBusinessSwitch: YelloForBusinessSwitch
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState(isLoading = true)
) {
    /**
     * Most recent load. loadSectionData cancels it before launching the next, and
     * listenInvalidation checks isActive on it so a refresh signal does not restart a load that is
     * still running.
     */
    private var loadSectionDataJob: Job? = null

    /**
     * Ids of offers whose impression was already reported. It keeps trackOfferImpression to one
     * analytics event and at most one impression feedback per id for the view model's lifetime,
     * even when an item scrolls back into view.
     */
    private val trackedItems = mutableListOf<String>()

    /**
     * Replaced by every getOffers call and read right after it, when the highlights tile is
     * mapped.
     */
    private var offersContent: YelloOffersContent = YelloOffersContent()

    /**
     * Empty until a benefits load succeeds. A later load that is not a Success leaves the previous
     * value in place, so analytics and deep links keep the last known category.
     */
    private var customerCategory: String = ""

    /**
     * Logs and swallows failures of background launches instead of crashing. If a load throws, the
     * final state update is never reached, so the previous state stays; on the first load that
     * means isLoading remains true.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    /**
     * Loading starts at construction. The profile observer is attached only if the business switch
     * is enabled at that moment; a later change to the switch does not affect this instance.
     */
    init {
        loadSectionData()
        listenInvalidation()
        if (yelloForBusinessSwitch.isYelloForBusinessEnabled()) {
            observeAppProfileChanges()
        }
    }

    /**
     * Routes each UI event. The Reset events only null out or lower one-shot fields, so each
     * navigation, dialog or error is acted on once per request.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
        is UiEvent.SendFeedback -> sendFeedback(uiEvent.position, uiEvent.actionId, uiEvent.item)
        is UiEvent.TrackOfferImpression -> trackOfferImpression(uiEvent.position, uiEvent.item)
        UiEvent.TrackEmptyYelloOfferImpression -> trackEmptyYelloOfferImpression()
        is UiEvent.TrackHubInteraction -> trackHubInteraction(uiEvent.action, uiEvent.subSection)
        is UiEvent.HandleOfferActivation -> handleRewardsOfferActivation(uiEvent.item, uiEvent.position)
        is UiEvent.HandleCardAction -> handleCardAction(
            uiEvent.position, uiEvent.cardAction, uiEvent.item, uiEvent.section
        )
        is UiEvent.ShowCardOptions -> showCardOptions(uiEvent.position, uiEvent.item)
        is UiEvent.TrackCardOptionsMenuInteraction -> analytics.trackLoyaltyHubOfferInteraction(
            benefitSet = customerCategory,
            interaction = "menu-click",
            subSection = uiEvent.item.hubSection?.analyticSubSection,
            position = uiEvent.position,
            item = uiEvent.item
        )
        is UiEvent.TrackOpenMessage -> uiEvent.tag?.let {
            // Only tagged events are tracked; a null tag is dropped with no analytics.
            trackInteraction(it)
        }
        // Closing the menu without choosing an action only hides it and sends no feedback.
        UiEvent.DismissCardOptions -> updateViewState { it.copy(showCardOptions = null) }
        UiEvent.ResetHandleDeepLink -> resetHandleDeepLink()
        UiEvent.ResetActivationErrorMessage -> resetActivationErrorMessage()
        UiEvent.ResetOpenActivationConfirmation -> resetOpenActivationConfirmation()
        UiEvent.ResetHandleInterceptPage -> resetHandleInterceptPage()
        }
    }

    /**
     * Acts only on true emissions. A true that arrives while a load is still active is dropped
     * rather than restarting that load; with no job yet, or a finished one, a new load starts.
     */
    private fun listenInvalidation() {
        yelloModel.shouldRefreshOffer().onEach {
            if (it) {
                loadSectionDataJob?.let { job ->
                    if (!job.isActive) {
                        loadSectionData()
                    }
                } ?: loadSectionData()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches benefits and then offers in sequence inside one coroutine, then publishes one state
     * update with isLoading false and the mapped highlights tile. Benefits only supply the
     * category and the section title: a result other than Success gives a null header.
     */
    private fun loadSectionData() {
        // Cancelling first keeps overlapping triggers, such as a profile change during a load,
        // from running loads side by side.
        loadSectionDataJob?.cancel()
        loadSectionDataJob = viewModelScope.launch(exceptionHandler) {
            var offersTitle: String? = null
            val benefits = yelloModel.getBenefits()
            // getOffers writes offersContent as a side effect, so it must finish before the
            // mapping below reads that field.
            getOffers()
            if (benefits is BenefitsResult.Success) {
                customerCategory = benefits.content.customerCategory
                offersTitle = benefits.content.sectionTitles.offers
            }
            updateViewState {
                it.copy(
                    isLoading = false,
                    offerHighlightTile = yelloSectionsMapper.mapToOfferHighlightsSection(
                        offers = offersContent.yelloOffers,
                        header = offersTitle,
                        customerCategory = customerCategory
                    ),
                )
            }
        }
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            // Each emitted profile change starts a fresh load, which cancels any load still
            // running.
            appProfilesModel.appProfileChangedFlow.collect {
                loadSectionData()
            }
        }
    }

    /**
     * Requests offers for all four hub placements in one call; the strings are the same values as
     * the matching *_LOCATION constants.
     */
    private suspend fun getOffers() {
        val positions = listOf(
            "CA-YelloHub-HeroBanner",
            "CA-YelloHub-Offers",
            "CA-YelloHub-ProgramComms",
            "CA-YelloHub-MoreBenefits"
        )
        offersContent = yelloModel.getYelloOffers(positions)
    }

    /**
     * Handles a choice in the card options menu. actionId indexes item.menuActions directly, so it
     * must be a valid index or the call throws. Feedback goes out only when the item has a
     * location and the action has a feedback value; in every other non-throwing case the menu is
     * simply closed.
     */
    private fun sendFeedback(
        position: Int?,
        actionId: Int,
        item: HubItem.OfferItem
    ) {
        // A null feedback value stays null here, which skips both the tracking and the submission
        // below.
        val feedback = item.menuActions[actionId].feedback?.value.let {
            // Make accurate for CEE API.
            // "Liked" Is translated to "Save" when sending to CEE.
            if (it == "Liked") "Save" else it
        }
        item.metadata?.location?.let { location ->
            feedback?.let {
                // Analytics receives the lowercased value. A "Liked" choice becomes "Save" above
                // and is reported here as "save".
                analytics.trackLoyaltyHubOfferInteraction(
                    customerCategory,
                    it.lowercase(Locale.getDefault()),
                    item.hubSection?.analyticSubSection,
                    position,
                    item
                )
                submitMessagesFeedback(
                    decisionId = item.decisionId,
                    action = feedback,
                    location = location
                )
            }
        }

        updateViewState { it.copy(showCardOptions = null) }
    }

    /**
     * Every tile tap first records a click and sends the action's feedback. It then either follows
     * the action or, for LITTLEBIRDIE offers that are neither presale nor competition, shows the
     * intercept page instead. Example: a LITTLEBIRDIE offer with isPresaleOffer true still goes
     * through handleItemAction.
     */
    private fun handleCardAction(
        position: Int?,
        action: HubItem.OfferItem.TileItemAction?,
        item: HubItem.OfferItem,
        section: String
    ) {
        analytics.trackOfferClickInteraction(
            benefitSet = customerCategory,
            subSection = item.hubSection?.analyticSubSection,
            position = position,
            item = item
        )
        sendFeedbackToCEE(item, action)
        if (item.isPresaleOffer || item.isCompetitionOffer || item.offerSource != "LITTLEBIRDIE") {
            handleItemAction(
                action = action,
                item = item,
                position = position,
                section = section
            )
        } else {
            // A missing logo, target or message becomes an empty string, so the intercept page is
            // still shown, with blank values, rather than skipped.
            handleInterceptPage(
                item.partnerLargeLogoURL ?: "",
                item.primaryCardAction?.behaviour?.target
                    ?: "",
                item.transitionMessage ?: ""
            )
        }
    }

    /**
     * Only items with a location are reported; the action or its feedback value may be null here.
     */
    private fun sendFeedbackToCEE(item: HubItem.OfferItem, action: HubItem.OfferItem.TileItemAction?) {
        item.metadata?.location?.let { location ->
            submitMessagesFeedback(
                decisionId = item.decisionId,
                action = action?.feedback?.value,
                location = location
            )
        }
    }

    private fun handleInterceptPage(localLogoURL: String, redirectURL: String, footerBodyText: String) {
        updateViewState {
            it.copy(
                handleInterceptPage = HandleInterceptPage(
                    logoUrl = localLogoURL,
                    targetUrl = redirectURL,
                    interceptorText = footerBodyText
                )
            )
        }
    }

    /**
     * Navigation comes only from deep-link, external and SSO actions that have a target, and only
     * for the offer-highlights section. Any other type, a null action, behaviour or target, or
     * another section leaves state unchanged.
     */
    private fun handleItemAction(
        action: HubItem.OfferItem.TileItemAction?,
        item: HubItem.OfferItem,
        position: Int?,
        section: String
    ) {
        action?.behaviour?.run {
            if (type == HubItem.OfferItem.TileItemActionType.DEEPLINK ||
                type == HubItem.OfferItem.TileItemActionType.EXTERNAL ||
                type == HubItem.OfferItem.TileItemActionType.SSO
            ) {
                target?.let {
                    val analyticSubSection = item.hubSection?.analyticSubSection
                    var aDeepLink = it
                    // Links from the offers subsection, and any link to the rewards-hub detail
                    // screen, get tracking parameters appended. All other links pass through
                    // unchanged.
                    if (analyticSubSection == "offers" ||
                        aDeepLink.startsWith("exampleapp://rewardshub.example/detail")
                    ) {
                        aDeepLink = appendParamsInDeepLinkUri(
                            deepLinkUri = aDeepLink,
                            position = position,
                            item = item
                        )
                    }
                    if (section == "offer-highlights") {
                        // The link stays in state until ResetHandleDeepLink clears it.
                        updateViewState { it.copy(handleDeepLink = HandleDeepLink(aDeepLink)) }
                    }
                }
            }
        }
    }

    /**
     * Appends parameters by plain concatenation, each starting with '&', so the incoming link is
     * expected to already carry a query string. Templates other than REWARDS and COBRANDED are
     * returned unchanged. Only the decision id is URL-encoded. Example: REWARDS, position 2 and
     * category GOLD append "&offerPosition=2&customerCategory=GOLD&decisionId=…" followed by the
     * location and content reference.
     */
    private fun appendParamsInDeepLinkUri(
        deepLinkUri: String,
        position: Int?,
        item: HubItem.OfferItem
    ): String {
        var convertedUri = deepLinkUri
        when {
            (item.template == "REWARDS") -> {
                val offerMetaData = item.offerMetaDataForAnalytics

                // append offer position
                val offerPosition = position?.let { "&offerPosition=$it" } ?: ""

                // A null position leaves out the offerPosition parameter entirely rather than
                // sending it empty.
                convertedUri = convertedUri +
                    offerPosition +
                    "&customerCategory=$customerCategory" +
                    "&decisionId=${getEncodedDecisionId(item.decisionId ?: "")}" +
                    "&offerLocation=${offerMetaData.location}" +
                    "&offerContentReference=${offerMetaData.contentReference}"
            }

            (item.template == "COBRANDED") -> {

                val offerMetaData = item.offerMetaDataForAnalytics

                // append isLaunchedFromYelloHub
                val isLaunchedFromYelloHub = "&isLaunchedFromYelloHub=true"

                // append subsection
                val subSection = "&subSection=" + item.hubSection?.analyticSubSection

                // append offer position
                val offerPosition = position?.let { "&offerPosition=$it" } ?: ""

                // The parameter order differs from the REWARDS branch, but the same location,
                // content reference, category and encoded decision id are included, plus the hub
                // flag and sub-section.
                convertedUri = convertedUri +
                    isLaunchedFromYelloHub +
                    subSection +
                    offerPosition +
                    "&offerLocation=${offerMetaData.location}" +
                    "&offerContentReference=${offerMetaData.contentReference}" +
                    "&customerCategory=$customerCategory" +
                    "&decisionId=${getEncodedDecisionId(item.decisionId ?: "")}"
            }
        }

        return convertedUri
    }

    /**
     * Form-encodes the id as UTF-8, so a space becomes '+' and '&' becomes %26. If encoding
     * throws, an empty string is returned and the link is still built with an empty decisionId. An
     * empty input gives an empty result.
     */
    private fun getEncodedDecisionId(decisionId: String): String {
        var encodedDecisionId = ""
        try {
            encodedDecisionId = URLEncoder.encode(decisionId, StandardCharsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }
        return encodedDecisionId
    }

    /**
     * Tracks the attempt, then, if there is a decision id, shows the loader, activates the offer
     * and publishes the confirmation. Without a decision id, or if any step throws,
     * activationErrorMessage hides the loader and raises the error flag.
     */
    private fun handleRewardsOfferActivation(item: HubItem.OfferItem, position: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Failed to activate offer")
            activationErrorMessage()
        }) {
            // Track activation
            analytics.trackRewardOfferActivation(
                benefitSet = customerCategory,
                subSection = item.hubSection?.analyticSubSection,
                position = position,
                item = item
            )
            item.decisionId?.let { decisionId ->
                updateViewState { it.copy(showActivationLoading = true) }

                yelloModel.activateRewardOffer(
                    offerId = item.id,
                    decisionId = decisionId,
                    location = item.metadata?.location.orEmpty()
                )

                // Reached only if activateRewardOffer returns normally; the loader is cleared in
                // the same update that sets the confirmation.
                updateViewState {
                    it.copy(
                        showActivationLoading = false,
                        openActivationConfirmation = OpenActivationConfirmation(
                            position = position,
                            activatedOfferDetails = item.getActivatedOfferDetails(position, customerCategory)
                        )
                    )
                }
            } ?: activationErrorMessage()
        }
    }

    /**
     * The two view-all tags go to the view-all event together with the category. Every other tag
     * is reported as a hub home interaction without a sub-section.
     */
    private fun trackInteraction(interaction: String) {
        when (interaction) {
            "view-all",
            "view-all-empty" -> analytics
                .trackLoyaltyHubOffersViewAllInteraction(
                    interaction = interaction,
                    benefitSet = customerCategory
                )

            else -> analytics.trackLoyaltyHubHomeInteraction(
                interaction = interaction
            )
        }
    }

    private fun trackHubInteraction(action: String, subSection: String? = null) {
        analytics.trackLoyaltyHubHomeInteraction(interaction = action, subSection = subSection)
    }

    /**
     * Deduplicates by item.id. The first impression is always tracked, and it is also sent as
     * feedback if the item has both a decision id and a location. The id is recorded even when
     * feedback is skipped, so later impressions of that item send nothing.
     */
    private fun trackOfferImpression(position: Int?, item: HubItem.OfferItem) {
        if (!trackedItems.contains(item.id)) {
            analytics.trackOfferImpression(
                benefitSet = customerCategory,
                position = position,
                subSection = item.hubSection?.analyticSubSection,
                item = item
            )
            val feedbackDecisionId = item.decisionId
            val location = item.metadata?.location
            if (feedbackDecisionId != null && location != null) {
                viewModelScope.launch(exceptionHandler) {
                    myNotificationsManager.submitFeedbackImpressions(location, listOf(feedbackDecisionId))
                }
            }
            trackedItems.add(item.id)
        }
    }

    private fun trackEmptyYelloOfferImpression() {
        analytics.trackEmptyYelloOfferImpression(customerCategory)
    }

    private fun showCardOptions(position: Int?, item: HubItem.OfferItem) {
        updateViewState { it.copy(showCardOptions = ShowCardOptions(position, item)) }
    }

    /**
     * Clears the pending deep link.
     */
    private fun resetHandleDeepLink() {
        updateViewState {
            it.copy(
                handleDeepLink = null
            )
        }
    }

    private fun resetActivationErrorMessage() {
        updateViewState {
            it.copy(
                showActivationErrorMessage = false
            )
        }
    }

    private fun resetOpenActivationConfirmation() {
        updateViewState {
            it.copy(
                openActivationConfirmation = null
            )
        }
    }

    private fun resetHandleInterceptPage() {
        updateViewState {
            it.copy(
                handleInterceptPage = null
            )
        }
    }

    /**
     * Also clears the loader, so a failure partway through activation does not leave the spinner
     * showing.
     */
    private fun activationErrorMessage() {
        analytics.trackRewardOfferActivationError()
        updateViewState { it.copy(showActivationLoading = false, showActivationErrorMessage = true) }
    }

    private fun removeOfferFromCache(item: HubItem.OfferItem) {
        viewModelScope.launch(exceptionHandler) {
            yelloModel.removeOfferFromCache(
                offerId = item.id,
                location = item.metadata?.location.orEmpty()
            )
        }
    }

    /**
     * A missing decisionId, action or location is sent as an empty string.
     */
    private fun submitMessagesFeedback(decisionId: String?, action: String?, location: String?) {
        // Fire-and-forget: callers do not wait for the request, and a failure is only logged by
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            myNotificationsManager.submitMessagesFeedback(decisionId = decisionId.orEmpty(), action = action.orEmpty(), location = location.orEmpty())
        }
    }
}
