/*
 * Drives the rewards hub screen: onUiEvent routes each UI event to a private handler that tracks
 * analytics, sends offer feedback through MyNotificationsManager or changes HubUiState through
 * updateViewState. loadHub is the main data path: it cancels any running load, shows loading,
 * fetches profile state and icon, offers and benefits in turn, then builds hub items with
 * HubItemHelper. The fetched values stay in mutable fields that later handlers read, so most
 * handlers rely on a successful load having set benefitsContent. Navigation and dialogs are
 * one-shot state fields that handlers set and matching Reset events clear after the UI acts.
 */
package com.fenletra.yello.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.toolbar.ProfileIconType
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import com.fenletra.yello.business.YelloForBusinessSwitch
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag
import com.fenletra.yello.business.models.BenefitsContent
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.OnboardingTileContent
import com.fenletra.yello.business.models.YelloOffersContent
import com.fenletra.yello.ui.YelloSwitch
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.preferences.YelloPreferences
import com.fenletra.yello.ui.view.contract.LegacyHubContract
import com.fenletra.yello.ui.view.contract.LegacyHubContract.AnnounceProfileSwitched
import com.fenletra.yello.ui.view.contract.LegacyHubContract.HandleDeepLink
import com.fenletra.yello.ui.view.contract.LegacyHubContract.HandleInterceptPage
import com.fenletra.yello.ui.view.contract.LegacyHubContract.HubUiState
import com.fenletra.yello.ui.view.contract.LegacyHubContract.OpenActivationConfirmation
import com.fenletra.yello.ui.view.contract.LegacyHubContract.OpenBenefitsDetails
import com.fenletra.yello.ui.view.contract.LegacyHubContract.UiEvent
import com.fenletra.yello.ui.view.contract.error
import com.fenletra.yello.ui.view.contract.loading
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.HubItemHelper
import com.fenletra.yello.ui.view.model.HubSection
import com.fenletra.yello.ui.view.model.getActivatedOfferDetails
import com.fenletra.yello.ui.view.model.offerMetaDataForAnalytics
import kotlin.text.Charsets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val REWARDS = "REWARDS"

private const val YELLO_OFFERS_LOCATION = "CA-YelloHub-Offers"

private const val HERO_BANNER_LOCATION = "CA-YelloHub-HeroBanner"

private const val PROGRAM_COMMS_LOCATION = "CA-YelloHub-ProgramComms"

private const val MORE_BENEFITS_LOCATION = "CA-YelloHub-MoreBenefits"

internal const val OFFER_SOURCE_LITTLE_BIRDIE = "LITTLEBIRDIE"

private const val CO_BRANDED = "COBRANDED"

private const val OFFER_DETAILS_DEEP_LINK = "cba.fenletra.phone://rewardshub/detail"

private const val OFFER_DECISION_ID_PARAM = "&decisionId="

private const val OFFER_POSITION_PARAM = "&offerPosition="

private const val OFFER_LOCATION_PARAM = "&offerLocation="

private const val CUSTOMER_CATEGORY_PARAM = "&customerCategory="

private const val OFFER_CONTENT_REFERENCE_PARAM = "&offerContentReference="
private const val VIEW_ALL = "view-all"
private const val VIEW_ALL_EMPTY = "view-all-empty"

internal class LegacyYelloHubViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics,
    private val switch: YelloSwitch,
    internal val yelloForBusinessSwitch: YelloForBusinessSwitch,
    private val yelloPreferences: YelloPreferences,
    private val myNotificationsManager: MyNotificationsManager,
    private val profileModel: ProfileModel,
    private val appProfilesModel: AppProfilesModel,
    private val businessProfileDashboardFeedbackHelper: BusinessProfileDashboardFeedbackHelper,
    @AppPreferencesStorage private val storage: DataStorage,
    private val asyncMessageModel: AsyncMessageModel,
    private val yelloForBusinessEnhancementsFlag: YelloForBusinessEnhancementsFlag
) : BaseStateViewModel<HubUiState, UiEvent>(HubUiState().loading()) {
    /**
     * Set only when getBenefits succeeds inside loadHub; as a lateinit, reading it before that
     * (for example from an analytics event or a card action) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var benefitsContent: BenefitsContent
    /**
     * Cleared at the start of every loadHub and refilled only when the onboarding tile is fetched,
     * so a reload that skips the tile drops it from the hub items.
     */
    private var onboardingMessage: OnboardingTileContent.Message? = null
    /**
     * Never reset in this class, so the onboarding impression is reported at most once per view
     * model instance.
     */
    private var trackedOnboarding = false
    /**
     * Kept so that a new loadHub can cancel the load still running and only the latest load writes
     * the state.
     */
    private var loadJob: Job? = null
    /**
     * Ids of offers whose impression was already reported; never cleared here, so each id is
     * reported once per view model instance, even across reloads.
     */
    private val trackedItems = mutableListOf<String>()
    /**
     * Starts empty so that if fetching offers fails, hub items are still built from benefits
     * alone; removeOffer replaces it with trimmed copies.
     */
    private var offersContent = YelloOffersContent()
    /**
     * Defaults used by makeViewState when reading the profile state or icon fails during a load.
     */
    private var profileState: ProfileState = ProfileState.NoProfile
    private var profileIconType: ProfileIconType = ProfileIconType.ProfileIcon
    /**
     * Holds the Rx subscriptions for messages and feedback calls; emptied in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Used only by loadHub, so any uncaught failure of a load ends in the error state and an error
     * analytics event.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        handleError()
    }
    /**
     * Drops uncaught exceptions of coroutines launched with it, leaving the state as it was.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    companion object {
        private const val EMPTY_STRING = ""
        private const val REWARDS = "REWARDS"
        private const val COBRANDED = "COBRANDED"
        private const val LITTLEBIRDIE = "LITTLEBIRDIE"
        private const val MENU_CLICK = "menu-click"
        /**
         * Storage key for the unread-message flag written by observeMessages and read by
         * shouldShowMessagesBadge, so rebuilt states keep the badge.
         */
        private const val STORAGE_ASYNC_HAS_UNREAD_MESSAGE = "AsyncHasUnreadMessage"
        private const val ERROR_ACTION = "error"
        private const val OFFERS = "offers"
        private const val REWARDS_DEEP_URL = "cba.fenletra.phone://rewardshub/detail"
        private const val DISMISS_ACTION = "Dismiss"
        /**
         * The four content locations requested together by getOffers.
         */
        private const val HERO_CONTENT = "CA-YelloHub-HeroBanner"
        private const val OFFERS_CONTENT = "CA-YelloHub-Offers"
        private const val COMMS_CONTENT = "CA-YelloHub-ProgramComms"
        private const val MORE_BENEFITS_CONTENT = "CA-YelloHub-MoreBenefits"
        /**
         * Interaction tags that trackInteraction reports as view-all interactions with the
         * customer category.
         */
        private const val VIEW_ALL_ACTION = "view-all"
        private const val VIEW_ALL_EMPTY_ACTION = "view-all-empty"
        private const val WHATS_NEW_ACTION = "whats-new"
        private const val FEATURED_ACTION = "featured"
        private const val GET_MORE_ACTION = "get-more"
    }

    /**
     * Starts both observers for the view model's lifetime; the hub itself is loaded by
     * UiEvent.Reload or by each emission of the profile change flow.
     */
    init {
        observeAppProfileChanges()
        observeMessages()
    }

    /**
     * The Reset events clear a one-shot state field after the UI has acted on it, so a re-render
     * does not repeat the same navigation or dialog.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.TrackOnboardingImpression -> trackOnboardingImpression(uiEvent.tag, benefitsContent.customerCategory)
            is UiEvent.TrackOpenLink -> trackInteraction(uiEvent.tag)
            is UiEvent.TrackOpenMessage -> uiEvent.tag?.let { trackInteraction(it) }
            is UiEvent.TrackOpenOnboardingMessage -> uiEvent.tag?.let {
                // Reported only when the event carries a tag; a null tag is ignored.
                analytics.trackLoyaltyHubOnboardingInteraction(
                    offerName = it,
                    benefitSet = benefitsContent.customerCategory
                )
            }
            is UiEvent.NavigateToBenefitDetails -> navigateToBenefitDetails(uiEvent.id, uiEvent.tag, uiEvent.deepLink)
            UiEvent.ProfilesQuickSwitchClicked -> onProfilesQuickSwitchClicked()
            // Restarts the whole load, cancelling any load still in progress.
            UiEvent.Reload -> loadHub()
            is UiEvent.HandleCardAction -> handleCardAction(uiEvent.position, uiEvent.cardAction, uiEvent.item)
            is UiEvent.HandleOfferActivation -> handleRewardsOfferActivation(uiEvent.item, uiEvent.position)
            is UiEvent.SendFeedback -> sendFeedback(uiEvent.position, uiEvent.actionId, uiEvent.item)
            is UiEvent.TrackOfferImpression -> trackOfferImpression(uiEvent.position, uiEvent.item)
            UiEvent.TrackEmptyYelloOfferImpression -> trackEmptyYelloOfferImpression()
            is UiEvent.TrackCardOptionsMenuInteraction -> analytics.trackLoyaltyHubOfferInteraction(
                benefitsContent.customerCategory,
                MENU_CLICK,
                uiEvent.item.hubSection?.getAnalyticSubSection(),
                uiEvent.position,
                uiEvent.item
            )
            UiEvent.ResetFeedbackToast -> resetFeedbackToast()
            UiEvent.ResetHandleDeepLink -> resetHandleDeepLink()
            UiEvent.ResetOpenBenefitsDetails -> resetOpenBenefitsDetails()
            UiEvent.ResetHandleInterceptPage -> resetHandleInterceptPage()
            UiEvent.ResetActivationErrorMessage -> resetActivationErrorMessage()
            is UiEvent.TrackHubInteraction -> trackHubInteraction(uiEvent.action, uiEvent.subSection)
            UiEvent.ProfileSwitchedAnnounced -> profileSwitchedAnnounced()
            UiEvent.ResetOpenActivationConfirmation -> resetOpenActivationConfirmation()
            is UiEvent.ShowCardOptions -> showCardOptions(uiEvent.position, uiEvent.item)
            // Closes the options sheet without sending any feedback.
            UiEvent.DismissCardOptions -> updateViewState { it.copy(showCardOptions = null) }
            UiEvent.TrackProfileSwitchClick -> analytics.trackProfilesQuickSwitchClicked()
        }
    }

    /**
     * The position may be null and is stored as given; it later only feeds analytics and deep-link
     * parameters.
     */
    private fun showCardOptions(position: Int?, item: HubItem.OfferItem) {
        updateViewState {
            it.copy(
                showCardOptions = LegacyHubContract.ShowCardOptions(position, item)
            )
        }
    }

    private fun resetOpenActivationConfirmation() {
        updateViewState { it.copy(openActivationConfirmation = null) }
    }

    /**
     * UTF-8 URL encoding keeps characters such as space or '&' in the id from breaking the query,
     * e.g. "a b&c" becomes "a+b%26c"; if the charset is rejected the empty string is returned, so
     * the decisionId parameter is present but empty.
     */
    private fun getEncodedDecisionId(decisionId: String): String {
        return try {
            URLEncoder.encode(decisionId, Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
            EMPTY_STRING
        }
    }

    /**
     * Only REWARDS and COBRANDED templates get parameters; any other template returns the target
     * unchanged. Every parameter starts with '&', so it is added after whatever query the target
     * already has, and a null category, location or reference is written as the text null.
     */
    private fun appendParamsInDeepLinkUri(deepLinkUrl: String, position: Int?, item: HubItem.OfferItem): String {
        var deepLink = deepLinkUrl
        when (item.template) {
            REWARDS -> {
                val offerMetaDataForAnalytics = item.offerMetaDataForAnalytics
                // A null position leaves out the offerPosition parameter entirely rather than
                // writing an empty value.
                val offerPosition = if (position != null) {
                    "&offerPosition=$position"
                } else {
                    EMPTY_STRING
                }
                // E.g. position 2, category GOLD, decision id d1, location L and reference R give
                // target +
                // "&offerPosition=2&customerCategory=GOLD&decisionId=d1&offerLocation=L&offerContentReference=R".
                deepLink = deepLinkUrl +
                    offerPosition +
                    "&customerCategory=" +
                    "${benefitsContent.customerCategory}" +
                    "&decisionId=" +
                    getEncodedDecisionId(item.decisionId.orEmpty()) +
                    "&offerLocation=" +
                    "${offerMetaDataForAnalytics.location}" +
                    "&offerContentReference=" +
                    "${offerMetaDataForAnalytics.contentReference}"
            }
            COBRANDED -> {
                val offerMetaDataForAnalytics = item.offerMetaDataForAnalytics
                val offerPosition = if (position != null) {
                    "&offerPosition=$position"
                } else {
                    EMPTY_STRING
                }
                // Co-branded links also mark the launch from the hub and carry the analytics
                // subsection, which is null when the item has no hub section, and the parameter
                // order differs from the REWARDS case.
                deepLink = deepLinkUrl +
                    "&isLaunchedFromYelloHub=true" +
                    "&subSection=" +
                    "${item.hubSection?.getAnalyticSubSection()}" +
                    offerPosition +
                    "&offerLocation=" +
                    "${offerMetaDataForAnalytics.location}" +
                    "&offerContentReference=" +
                    "${offerMetaDataForAnalytics.contentReference}" +
                    "&customerCategory=" +
                    "${benefitsContent.customerCategory}" +
                    "&decisionId=" +
                    getEncodedDecisionId(item.decisionId.orEmpty())
            }
        }
        return deepLink
    }

    /**
     * The activation is tracked before anything is checked, so it is reported even when the offer
     * cannot be activated. Any exception from activateRewardOffer goes to the handler, which shows
     * the error and clears the loading flag, so the spinner is not left on.
     */
    private fun handleRewardsOfferActivation(item: HubItem.OfferItem, position: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> activationErrorMessage() }) {
            analytics.trackRewardOfferActivation(
                benefitsContent.customerCategory,
                item.hubSection?.getAnalyticSubSection(),
                position,
                item
            )
            // Without a decision id the model is never called and the error message is shown
            // straight away.
            val decisionId = item.decisionId ?: run {
                activationErrorMessage()
                return@launch
            }
            updateViewState { it.copy(showActivationLoading = true) }

            // An item without metadata sends an empty location.
            yelloModel.activateRewardOffer(item.id, decisionId, item.metadata?.location.orEmpty())
            // Loading is turned off in the same update that opens the confirmation, so the UI
            // never sees both states apart.
            updateViewState {
                it.copy(
                    showActivationLoading = false,
                    openActivationConfirmation = OpenActivationConfirmation(
                        position = position,
                        activatedOfferDetails = item.getActivatedOfferDetails(position, benefitsContent.customerCategory)
                    )
                )
            }
        }
    }

    /**
     * Internal so an exception handler outside this class can report activation failures; the flag
     * stays set until ResetActivationErrorMessage or the next successful load.
     */
    internal fun activationErrorMessage() {
        analytics.trackRewardOfferActivationError()
        updateViewState {
            it.copy(showActivationLoading = false, showActivationErrorMessage = true)
        }
    }

    private fun resetActivationErrorMessage() {
        updateViewState { it.copy(showActivationErrorMessage = false) }
    }

    /**
     * Each profile change refreshes the profile icon and then reloads the hub; a failure of the
     * flow ends the collection with no state change.
     */
    private fun observeAppProfileChanges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            appProfilesModel.appProfileChangedFlow.collect {
                // Launches its own coroutine and returns at once, so the reload starts without
                // waiting for the icon.
                checkProfileIconAndQuickSwitch()
                loadHub()
            }
        }
    }

    /**
     * Each pushed unread flag is saved to storage before the badge is updated, so makeViewState
     * and handleError can restore it later; errors from the stream are ignored.
     */
    private fun observeMessages() {
        asyncMessageModel.pushNotificationForDashboard
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                storage.set(STORAGE_ASYNC_HAS_UNREAD_MESSAGE, it)
                updateViewState { updateState -> updateState.copy(showMessageBadge = it) }
            }, { })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Steps run in order: track, switch, read the new profile state and icon, announce it, then
     * count the switch. If switchProfile throws, the later steps are skipped and the failure is
     * dropped.
     */
    private fun onProfilesQuickSwitchClicked() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            analytics.trackProfilesQuickSwitchClicked()
            appProfilesModel.switchProfile()
            val profileState = appProfilesModel.getCurrentProfileState()
            val profileIcon = getProfileIcon()
            updateViewState {
                it.copy(
                    profileState = profileState,
                    profileIcon = profileIcon,
                    announceProfileSwitched = AnnounceProfileSwitched(profileState)
                )
            }

            // Counted only after the state update, so a failed switch is never counted.
            businessProfileDashboardFeedbackHelper.increaseQuickSwitchToBusinessProfileCount()
        }
    }

    private fun profileSwitchedAnnounced() = updateViewState { it.copy(announceProfileSwitched = null) }

    /**
     * Internal so ObserveAppProfileChangesCollector can refresh the icon; failures keep the old
     * profile state and icon.
     */
    internal fun checkProfileIconAndQuickSwitch() {
        viewModelScope.launch(silentExceptionHandler) {
            val profileState = appProfilesModel.getCurrentProfileState()
            val profileIcon = getProfileIcon()
            updateViewState {
                it.copy(
                    profileState = profileState,
                    profileIcon = profileIcon
                )
            }
        }
    }

    internal fun loadHub() {
        // Cleared before loading so a tile from an earlier load cannot reappear when this load
        // skips the tile.
        onboardingMessage = null
        // Cancelling first means two quick reloads cannot finish out of order and overwrite the
        // newer state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // Worked out before the loading state so the loading screen already shows the right
            // title.
            val showBusinessTitle = showBusinessTitle()
            updateViewState { it.loading(showBusinessTitle) }

            // These run one after another in this coroutine and store their results in fields that
            // makeViewState reads below.
            getProfileStateAndIcon()
            getOffers()

            val benefitsResult = yelloModel.getBenefits()
            // Any non-success result shows the error state, and offers already fetched are not
            // shown.
            if (benefitsResult is BenefitsResult.Success) {
                benefitsContent = benefitsResult.content

                if (shouldGetOnboardingTile()) {
                    benefitsResult.content.contentPaths.onboardingTileAemPath?.let {
                        getOnboardingTile(it)
                    }
                }
                // Runs after the onboarding tile so both are known before the single state update.
                val welcomeViewShown = showWelcomeScreenIfRequired()

                updateViewState {
                    makeViewState(
                        it,
                        benefitsContent,
                        offersContent,
                        profileState,
                        profileIconType,
                        welcomeViewShown
                    )
                }
                // Tracked only after a successful load, with the freshly loaded customer category.
                analytics.trackHub(benefitsResult.content.customerCategory)
            } else {
                handleError()
            }
        }
    }

    /**
     * Copies the current state, keeping pending one-shot fields, and sets loading, error and the
     * activation error all to false; the badge is read again from storage.
     */
    private fun makeViewState(
        viewState: HubUiState,
        benefitsContent: BenefitsContent,
        offersContent: YelloOffersContent,
        profileState: ProfileState,
        profileIconType: ProfileIconType,
        showWelcome: Boolean
    ): HubUiState {
        val hubItems = HubItemHelper.makeHubItems(
            benefitsContent,
            onboardingMessage,
            offersContent,
            switch.isMCBXCompetitionOfferEnabled,
            switch.isMCBXCompetitionOfferOnlyEnabled
        )
        val showFeedbackToast = shouldShowFeedback
        // Settings are offered only when the settings path is non-null and non-empty.
        val showSettings = !benefitsContent.contentPaths.settingsAemPath.isNullOrEmpty()
        return viewState.copy(
            isLoading = false,
            hasError = false,
            profileIcon = profileIconType,
            profileState = profileState,
            showMessageBadge = shouldShowMessagesBadge(),
            hubItems = hubItems,
            showFeedback = showFeedbackToast,
            showWelcome = showWelcome,
            showSettings = showSettings,
            showActivationErrorMessage = false
        )
    }

    /**
     * Cases: already shown gives false; not shown with an empty or null welcome path gives false;
     * not shown with a path such as "w" gives true. It does not record that the welcome was shown.
     */
    private suspend fun showWelcomeScreenIfRequired(): Boolean {
        val isWelcomeViewShown = yelloModel.getWelcomeViewShown()
        return if (isWelcomeViewShown) {
            false
        } else {
            !benefitsContent.contentPaths.welcomeAemPath.isNullOrEmpty()
        }
    }

    /**
     * Internal so exception handlers outside this class can report load failures; the error state
     * keeps the stored unread badge.
     */
    internal fun handleError() {
        updateViewState { it.error(showMessageBadge = shouldShowMessagesBadge()) }
        analytics.trackHubError(ERROR_ACTION)
    }

    /**
     * Only DEEPLINK, EXTERNAL and SSO actions with a non-null target produce a deep link; a null
     * action or any other type does nothing.
     */
    private fun handleItemAction(action: HubItem.OfferItem.TileItemAction?, item: HubItem.OfferItem, position: Int?) {
        when (action?.behaviour?.type) {
            HubItem.OfferItem.TileItemActionType.DEEPLINK,
            HubItem.OfferItem.TileItemActionType.EXTERNAL,
            HubItem.OfferItem.TileItemActionType.SSO -> {
                action?.behaviour?.target?.let {
                    // Offers-section and rewards detail links carry the offer details as extra parameters
                    val deepLinkUrlRewards = item.hubSection
                        ?.getAnalyticSubSection()
                        ?.equals(OFFERS)
                    // Comparing with true also covers a null subsection, which counts as not
                    // OFFERS.
                    val rewardsOfferDeepLinkUrl = if (deepLinkUrlRewards == true ||
                        it.contains(REWARDS_DEEP_URL)
                    ) {
                        appendParamsInDeepLinkUri(it, position, item)
                    } else {
                        it
                    }
                    updateViewState { it.copy(handleDeepLink = HandleDeepLink(rewardsOfferDeepLinkUrl)) }
                }
            }
            else -> {}
        }
    }

    /**
     * Feedback is sent and tracked only when the chosen menu action has a feedback value and the
     * item has a location. A Dismiss also removes the offer from the cache and, for COMMS and MORE
     * items only, from the shown list. The options sheet closes in every case.
     */
    private fun sendFeedback(position: Int?, actionId: Int, item: HubItem.OfferItem) {
        // Only the COMMS and MORE lists are searched, matching by id; any other section gives
        // null, so nothing is removed from the screen.
        val offer = when (item.hubSection) {
            HubSection.COMMS -> offersContent.programComms?.firstOrNull { it.id == item.id }
            HubSection.MORE -> offersContent.moreBenefits?.firstOrNull { it.id == item.id }
            else -> null
        }
        val offerFeedback = item.menuActions[actionId].feedback

        if (offerFeedback?.value != null && item.metadata?.location != null) {
            analytics.trackLoyaltyHubOfferInteraction(
                benefitsContent.customerCategory,
                offerFeedback.value,
                item.hubSection?.getAnalyticSubSection(),
                position,
                item
            )
            myNotificationsManager.submitMessagesFeedbackRx(
                decisionId = item.decisionId.orEmpty(),
                action = offerFeedback.value,
                location = item.metadata.location
            )
                .subscribe({}, { Timber.w(it.message, "Error sending messages feedback") })
                .let { compositeDisposable.add(it) }
            // Matched exactly, so only the value "Dismiss" removes the offer.
            if (offerFeedback.value == DISMISS_ACTION) {
                offer?.let { removeOffer(it, item.hubSection) }
                removeOfferFromCache(item)
            }
        }
        updateViewState { it.copy(showCardOptions = null) }
    }

    /**
     * Sent on every card click when the item has a location, even with a null action or feedback,
     * in which case the action is an empty string.
     */
    private fun sendFeedbackToCEE(item: HubItem.OfferItem, action: HubItem.OfferItem.TileItemAction?) {
        if (item.metadata?.location != null) {
            myNotificationsManager.submitMessagesFeedbackRx(
                decisionId = item.decisionId.orEmpty(),
                action = action?.feedback?.value.orEmpty(),
                location = item.metadata.location
            )
                .subscribe({}, { Timber.w(it.message, "Error sending messages feedback") })
                .let { compositeDisposable.add(it) }
        }
    }

    /**
     * Runs apart from the screen state and ignores failures, so the offer is already gone on
     * screen either way.
     */
    private fun removeOfferFromCache(item: HubItem.OfferItem) {
        viewModelScope.launch(silentExceptionHandler) {
            yelloModel.removeOfferFromCache(item.id, item.metadata?.location.orEmpty())
        }
    }

    /**
     * minus drops the first equal offer; a null list stays null. Only hubItems are rebuilt, so the
     * rest of the state is kept without a full reload.
     */
    private fun removeOffer(offer: YelloOffersContent.Offer, hubSection: HubSection?) {
        when (hubSection) {
            HubSection.COMMS -> offersContent = offersContent.copy(programComms = offersContent.programComms?.minus(offer))
            HubSection.MORE -> offersContent = offersContent.copy(moreBenefits = offersContent.moreBenefits?.minus(offer))
            else -> {}
        }
        updateViewState {
            it.copy(
                hubItems = HubItemHelper.makeHubItems(
                    benefitsContent,
                    onboardingMessage,
                    offersContent,
                    switch.isMCBXCompetitionOfferEnabled,
                    switch.isMCBXCompetitionOfferOnlyEnabled
                )
            )
        }
    }

    /**
     * One call fetches all four locations and replaces offersContent as a whole.
     */
    private suspend fun getOffers() {
        withContext(silentExceptionHandler) {
            offersContent = yelloModel.getYelloOffers(
                listOf(
                    HERO_CONTENT,
                    OFFERS_CONTENT,
                    COMMS_CONTENT,
                    MORE_BENEFITS_CONTENT
                )
            )
        }
    }

    /**
     * An empty path is skipped; the caller already skips a null one.
     */
    private suspend fun getOnboardingTile(onboardingTileAemPath: String) {
        if (onboardingTileAemPath.isNotEmpty()) {
            withContext(silentExceptionHandler) {
                onboardingMessage = yelloModel.getOnboardingTileContent(onboardingTileAemPath).message
            }
        }
    }

    private suspend fun getProfileStateAndIcon() {
        withContext(silentExceptionHandler) {
            profileState = appProfilesModel.getCurrentProfileState()
            profileIconType = getProfileIcon()
        }
    }

    /**
     * Read afresh each time a state is built, so the preference decides the toast on every load.
     */
    private val shouldShowFeedback
        get() = yelloPreferences.shouldShowYelloFeedback()

    /**
     * True only when the user is not onboarded, did not onboard in this session and an onboarding
     * tile path exists; any one onboarded flag makes it false.
     */
    private fun shouldGetOnboardingTile() = !benefitsContent.isOnboarded && !yelloPreferences.onboardedDuringThisSession() &&
        !benefitsContent.contentPaths.onboardingTileAemPath.isNullOrEmpty()

    /**
     * False when the flag was never saved.
     */
    private fun shouldShowMessagesBadge(): Boolean = storage.get(STORAGE_ASYNC_HAS_UNREAD_MESSAGE, false)

    /**
     * Any tag other than the two view-all tags is reported as a home interaction without the
     * customer category.
     */
    private fun trackInteraction(interaction: String) {
        if (interaction == VIEW_ALL_ACTION || interaction == VIEW_ALL_EMPTY_ACTION) {
            analytics.trackLoyaltyHubOffersViewAllInteraction(interaction, benefitsContent.customerCategory)
        } else {
            analytics.trackLoyaltyHubHomeInteraction(interaction)
        }
    }

    private fun trackHubInteraction(action: String, subSection: String? = null) {
        analytics.trackLoyaltyHubHomeInteraction(action, subSection)
    }

    /**
     * The id is recorded even when no impression feedback is sent, which happens when the decision
     * id or location is null.
     */
    private fun trackOfferImpression(position: Int?, item: HubItem.OfferItem) {
        if (trackedItems.contains(item.id)) {
            return
        }
        analytics.trackOfferImpression(
            benefitsContent.customerCategory,
            position,
            item.hubSection?.getAnalyticSubSection(),
            item
        )
        if (item.decisionId != null && item.metadata?.location != null) {
            myNotificationsManager.submitFeedbackImpressionsRx(
                item.metadata.location,
                listOf(item.decisionId)
            )
                .subscribe({ }, { Timber.w(it.message, "Error sending messages impression feedback") })
                .let { compositeDisposable.add(it) }
        }
        trackedItems.add(item.id)
    }

    /**
     * The flag is set even when the tag or category is null, so a first call with missing data
     * stops every later report.
     */
    private fun trackOnboardingImpression(tag: String?, customerCategory: String?) {
        if (!trackedOnboarding) {
            if (tag != null && customerCategory != null) {
                analytics.trackLoyaltyHubOnboardingImpression(tag, customerCategory)
            }
            trackedOnboarding = true
        }
    }

    private fun trackEmptyYelloOfferImpression() {
        analytics.trackEmptyYelloOfferImpression(benefitSet = benefitsContent.customerCategory)
    }

    /**
     * A deep link takes priority over the benefits details screen; the tile click is tracked
     * either way.
     */
    private fun navigateToBenefitDetails(id: String, tag: String, deepLink: String?) {
        if (deepLink != null) {
            updateViewState { it.copy(handleDeepLink = HandleDeepLink(deepLink)) }
        } else {
            updateViewState { it.copy(openBenefitsDetails = OpenBenefitsDetails(id)) }
        }
        analytics.trackLoyaltyHubBenefitsInteractionV2("tile-click", tag)
    }

    /**
     * The click is tracked and feedback sent before choosing the path. The interception page is
     * used only for LITTLEBIRDIE offers that are neither presale nor competition offers; e.g.
     * source LITTLEBIRDIE with presale false and competition false shows the page, while presale
     * true goes to handleItemAction.
     */
    private fun handleCardAction(position: Int?, cardAction: HubItem.OfferItem.TileItemAction?, item: HubItem.OfferItem) {
        analytics.trackOfferClickInteraction(
            benefitsContent.customerCategory,
            item.hubSection?.getAnalyticSubSection(),
            position,
            item
        )
        sendFeedbackToCEE(item, cardAction)

        if (item.isPresaleOffer || item.isCompetitionOffer || item.offerSource != LITTLEBIRDIE) {
            handleItemAction(cardAction, item, position)
        } else {
            // The page's destination comes from the item's primary card action, not from the
            // clicked action.
            handleInterceptPage(
                interceptImage = item.partnerLargeLogoURL.orEmpty(),
                destinationUrl = item.primaryCardAction?.behaviour?.target.orEmpty(),
                transitionMessage = item.transitionMessage.orEmpty()
            )
        }
    }

    private fun handleInterceptPage(interceptImage: String, destinationUrl: String, transitionMessage: String) {
        updateViewState {
            it.copy(
                handleInterceptPage = HandleInterceptPage(
                    logoUrl = interceptImage,
                    targetUrl = destinationUrl,
                    interceptorText = transitionMessage
                )
            )
        }
    }

    private fun resetFeedbackToast() {
        updateViewState { it.copy(showFeedback = false) }
    }

    private fun resetOpenBenefitsDetails() {
        updateViewState { it.copy(openBenefitsDetails = null) }
    }

    private fun resetHandleDeepLink() {
        updateViewState { it.copy(handleDeepLink = null) }
    }

    private fun resetHandleInterceptPage() {
        updateViewState { it.copy(handleInterceptPage = null) }
    }

    /**
     * With the profile image switch off the default icon is always used; otherwise a custom image
     * is used when the profile model returns one.
     */
    private suspend fun getProfileIcon(): ProfileIconType {
        return if (!switch.profileImageEnabled) {
            ProfileIconType.ProfileIcon
        } else {
            if (profileModel.getProfileImage() != null) {
                ProfileIconType.CustomProfileImage(uri = profileModel.getProfileImage() as Uri)
            } else {
                ProfileIconType.ProfileIcon
            }
        }
    }

    /**
     * True only when the enhancements flag is on and the current profile is a BusinessProfile.
     */
    private suspend fun showBusinessTitle(): Boolean {
        return if (!yelloForBusinessEnhancementsFlag.variation()) {
            false
        } else {
            appProfilesModel.getCurrentProfileState() is BusinessProfile
        }
    }

    /**
     * Disposes the Rx subscriptions; coroutines in viewModelScope are cancelled by the framework
     * when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Gives the subsection names used in analytics and deep-link parameters; OFFERS maps to the
     * value that handleItemAction checks.
     */
    private fun HubSection.getAnalyticSubSection() = when (this) {
        HubSection.COMMS -> WHATS_NEW_ACTION
        HubSection.HERO -> FEATURED_ACTION
        HubSection.OFFERS -> OFFERS
        HubSection.MORE -> GET_MORE_ACTION
    }
}
