/*
 * Drives a notifications list screen. On creation it refreshes the feed, sets a page title from
 * the profile type and the bank-messages flag, then collects notification states from the use case
 * and turns each into a view state: connection failure, partial feed, empty, full list, or error.
 * A second flow, derived from viewState, recomputes countdown expiry values every ten seconds
 * while any shown notification has a positive expiry. The collector, the expiry timer and the
 * impression tracking all share the id-keyed map of the latest response, the set of
 * already-impressed ids and the timestamp of when collection started. Impressions can only reach
 * the backend once that map holds the id.
 */
package com.fenletra.notificationfeed.ui.mynotifications.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase
import com.fenletra.netbank.notificationfeed.business.model.NotificationState
import com.fenletra.netbank.notificationfeed.business.model.Notifications
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.MyNotificationsAnalytics
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.PARTIAL_FEED_BACKEND_ERROR_MESSAGE_KEY
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.PARTIAL_FEED_BACKEND_ERROR_TYPE_KEY
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent.NotificationAlertsCount
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent.OnBackClicked
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent.OnSettingsClicked
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent.PullToRefresh
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent.TrackActivityFeedImpression
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsViewState
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.NavigationState
import com.fenletra.notificationfeed.ui.mynotifications.model.connectionFailed
import com.fenletra.notificationfeed.ui.mynotifications.model.loadMyNotifications
import com.fenletra.notificationfeed.ui.mynotifications.model.myNotificationsEmpty
import com.fenletra.notificationfeed.ui.mynotifications.model.myNotificationsError
import com.fenletra.notificationfeed.ui.mynotifications.model.notificationAlertsUpToDate
import com.fenletra.notificationfeed.ui.mynotifications.model.pageLoad
import com.fenletra.notificationfeed.ui.mynotifications.model.partialError
import com.fenletra.notificationfeed.ui.mynotifications.model.updateNavigationState
import com.fenletra.notificationfeed.ui.mynotifications.model.updatePageTitle
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileState.NoProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState.PersonalProfile
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * Starts in the pageLoad state. Dependencies are injected, and the saved-state handle is read for
 * a pending dismissal id on every feed emission.
 */
internal class MyNotificationsListViewModel @Inject constructor(
    private val myNotifications: MyNotificationsManager,
    private val appProfilesModel: AppProfilesModel,
    private val savedStateHandle: SavedStateHandle,
    private val myNotificationsAnalytics: MyNotificationsAnalytics,
    private val myNotificationsUseCase: MyNotificationsUseCase,
    private val bankMessagesCheck: BankMessagesCheck,
    private val currentTimeUtils: CurrentTimeUtils,
) : BaseStateViewModel<MyNotificationsViewState, BaseUiEvent>(MyNotificationsViewState().pageLoad()) {

    /**
     * Null until the first load or error, so a NotificationAlertsCount event does nothing before
     * then.
     */
    internal var alertsCount: Int? = null
    /**
     * Set once each time loadNotifications starts collecting, not on each emission. Expiry
     * countdowns are measured from this moment.
     */
    private var latestResponseTimeStampMillis: Long = 0L
    /**
     * Ids already sent as impressions, so scrolling past an item again sends nothing. Cleared on
     * pull-to-refresh and whenever a load handles a pending dismissal.
     */
    private val impressedActivityFeedIds: MutableSet<String> = mutableSetOf()
    /**
     * Notifications of the latest loaded state, keyed by id. Null before the first load. Both
     * impression tracking and expiry recomputation read it.
     */
    private var activityFeedNotificationMap: Map<String, Notifications>? = null
    /**
     * Ids the UI has reported as visible. Entries are only ever added here, and pull-to-refresh
     * replays them to re-send impressions after the impressed set is cleared.
     */
    private var visibileNotificationItems: MutableList<String>? = mutableListOf()
    /**
     * Holds the running collection so that a new load cancels the old one. This keeps a single
     * collector writing the view state.
     */
    private var notificationsJob: Job? = null

    /**
     * Failure path for feed loading: logs the error, zeroes the count, tracks the error page and
     * switches the screen to the error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        alertsCount = 0
        trackNotificationStateAnalytics("notifications-hub-error")
        updateViewState { it.myNotificationsError() }
    }

    /**
     * Failures of feedback or impression calls are only logged and never change what the screen
     * shows.
     */
    private val impressionCallsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable, "Error Capturing Feedback call impressions")
    }

    init {
        // The expiry flow starts before the first load. It does nothing until a state with a
        // non-empty list that has a positive expiry appears.
        keepUpdatedWithNewExpiryValues(viewState)
            .onEach { viewStateContract -> updateViewState { viewStateContract } }
            .launchIn(viewModelScope)
        // Order matters: the feed is refreshed and the title set before pageLoad, and collection
        // starts last. Any throw along the way lands in exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            myNotifications.refreshFeed()
            val profileState = appProfilesModel.getCurrentProfileState()
            updateTitleForAppProfile(profileState, bankMessagesCheck.isBankMessagesEnabled())
            updateViewState { it.pageLoad() }
            loadNotifications()
        }
    }

    /**
     * Length of one countdown tick. Each tick recomputes all expiry values.
     */
    private val expiryPingInterval: Duration = 10.toDuration(DurationUnit.SECONDS)

    /**
    This function is for triggering view state and ViewModel interactions.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        // Any event that is not a MyNotificationsUiEvent makes this cast throw ClassCastException.
        onUiEvent(uiEvent = event as MyNotificationsListContract.MyNotificationsUiEvent)
    }

    fun onUiEvent(uiEvent: MyNotificationsListContract.MyNotificationsUiEvent) {
        when (uiEvent) {
            is MyNotificationsUiEvent.ResetToIdle ->
                updateViewState {
                    it.updateNavigationState(MyNotificationsListContract.NavigationState.Idle,
                    )
                }

            is MyNotificationsUiEvent.SwipeToDismiss -> {
                myNotificationsAnalytics.trackMyNotificationInteraction(
                    uiEvent.bannerID,
                    uiEvent.metadata,
                    "swipe-dismiss",
                    "offer click",
                )
                myNotifications.dismissNotification(uiEvent.notificationId)
            }

            is MyNotificationsUiEvent.NotificationAlertClick -> uiEvent.decisionId?.let {
                submitFeedback(
                    category = uiEvent.category,
                    decisionId = it,
                    notificationId = uiEvent.notificationId,
                )
                val metaData = uiEvent.metaData
                myNotificationsAnalytics.trackMyNotificationInteraction(
                    uiEvent.bannerID,
                    metaData,
                    "offer-click",
                    "offer click",
                )
            }

            PullToRefresh -> {
                myNotifications.refreshFeed()
                // Clearing the set lets the visible items be impressed again after the refresh.
                impressedActivityFeedIds.clear()
                // Keeps the first seven fields and sets the following three flags.
                updateViewState {
                    it.copy(
                        it.component1(),
                        it.component2(),
                        it.component3(),
                        it.component4(),
                        it.component5(),
                        it.component6(),
                        it.component7(),
                        false,
                        false,
                        true,
                    )
                }
                // loadNotifications only launches its own job and returns, so this loop runs
                // against the map from the previous response. Ids missing from that map are marked
                // impressed without any call.
                viewModelScope.launch(exceptionHandler) {
                    loadNotifications()
                    if (visibileNotificationItems != null) {
                        for (id in visibileNotificationItems!!) {
                            if (!(impressedActivityFeedIds.contains(id))) {
                                trackNotificationFeedImpression(id)
                            }
                        }
                    }
                }
            }

            is TrackActivityFeedImpression -> {
                // The id is recorded as visible even if it was already impressed, so a later
                // refresh can replay it.
                visibileNotificationItems?.add(uiEvent.notificationId)
                if (!(impressedActivityFeedIds.contains(uiEvent.notificationId))) {
                    trackNotificationFeedImpression(uiEvent.notificationId)
                }
            }

            // Pushes the count into the view state only once a load or error has set it.
            NotificationAlertsCount ->
                alertsCount?.let { alertsCountInt ->
                    updateViewState { it.copy(notificationAlertsCount = alertsCountInt) }
                }

            OnBackClicked ->
                myNotificationsAnalytics.trackMyNotificationInteraction(null, null, "back", null)

            OnSettingsClicked ->
                myNotificationsAnalytics.trackMyNotificationInteraction(
                    null,
                    null,
                    "cog-settings",
                    null,
                )
        }
    }

    /**
     * Forwards to the manager only if the id is in the given list. An unknown id is ignored.
     */
    private fun dismissNotification(
        myNotificationsList: List<Notifications>,
        dismissNotificationId: String,
    ) {
        val dismissedNotification = myNotificationsList.firstOrNull {
            it.notificationId == dismissNotificationId
        }
        dismissedNotification?.let {
            myNotifications.dismissNotification(it.notificationId)
        }
    }

    /**
     * This below function gives new timer value which is used to calculate the mynotifications
     * carousel expiry time countdown.
     */
    private fun expiryTimerPing() = flow {
        var time = 0.toDuration(DurationUnit.SECONDS)
        delay(expiryPingInterval)
        while (true) {
            time += expiryPingInterval
            emit(time)
            delay(expiryPingInterval)
        }
    }

    companion object {
        private const val TAG = "MyNotificationsListViewModel"
    }

    private fun keepUpdatedWithNewExpiryValues(
        flow: Flow<MyNotificationsViewState>,
    ): Flow<MyNotificationsViewState> =
        flow.transformLatest { state ->
            val myNotificationsList = state.myNotificationsList
            // A null or empty list, or one where every expiry is zero or less, gets no timer and
            // emits nothing.
            if (myNotificationsList.isNullOrEmpty()) {
                return@transformLatest
            }

            val noNotificationHasExpiryInSeconds =
                myNotificationsList.none { it.notificationExpiryInSeconds > 0 }

            if (noNotificationHasExpiryInSeconds) {
                return@transformLatest
            }

            emitAll(
                expiryTimerPing().map {
                    updateExpiryTimer(state)
                },
            )
        }

    /**
     * Updates the count and the id map before the view state. This ensures impressions and expiry
     * values use this response.
     */
    internal fun loadNotificationAlerts(
        dismissNotificationId: String?,
        myNotificationState: NotificationState,
    ) {
        alertsCount = myNotificationState.notifications.size
        activityFeedNotificationMap = myNotificationState.notifications.associateBy { it.notificationId }

        // With a pending dismissal id, the manager is told to dismiss it if it is present, the
        // list is shown, and impressions are reset.
        if (dismissNotificationId != null) {
            dismissNotification(myNotificationState.notifications, dismissNotificationId)
            updateViewState { it.loadMyNotifications(myNotificationState.notifications) }
            impressedActivityFeedIds.clear()
        } else {
            updateViewState { it.loadMyNotifications(myNotificationState.notifications) }
        }

        // The page state is tracked for both branches, after the list is shown.
        trackNotificationStateAnalytics("notifications-hub")
    }

    private fun loadNotifications() {
        notificationsJob?.cancel()
        notificationsJob = viewModelScope.launch(exceptionHandler) {
            latestResponseTimeStampMillis = currentTimeUtils.currentTimeMillis()
            myNotificationsUseCase.observeMyNotifications().collect { myNotificationState ->

                val dismissNotificationId = savedStateHandle.get<String>("DismissNotificationId")

                if (myNotificationState != null) {
                    // Checks run in priority order: connection failure beats partial feed, partial
                    // beats empty, and empty beats a normal list.
                    when {
                        myNotificationState.hasInternetConnectionFailed -> {
                            trackNotificationStateAnalytics("notifications-hub-error")
                            updateViewState { it.connectionFailed() }
                        }

                        // isPartialFeed is nullable, and null counts as not partial.
                        myNotificationState.isPartialFeed == true ->
                            showPartialNotifications(
                                myNotificationState,
                                dismissNotificationId,
                            )

                        myNotificationState.notifications.isEmpty() -> {
                            trackNotificationStateAnalytics("notifications-hub-empty")
                            showNoNotifications()
                        }

                        else -> loadNotificationAlerts(dismissNotificationId, myNotificationState)
                    }
                } else {
                    // A null state from the use case is treated like a load failure.
                    trackNotificationStateAnalytics("notifications-hub-error")
                    updateViewState { it.myNotificationsError() }
                }
            }
        }
    }

    /**
     * Mirrors loadNotificationAlerts but uses partialError for the view state and tracks no page
     * state here; showPartialNotifications already tracked it.
     */
    private fun loadPartialNotificationAlerts(
        dismissNotificationId: String?,
        myNotificationState: NotificationState,
    ) {
        alertsCount = myNotificationState.notifications.size
        activityFeedNotificationMap = myNotificationState.notifications.associateBy { it.notificationId }
        if (dismissNotificationId != null) {
            dismissNotification(myNotificationState.notifications, dismissNotificationId)
            updateViewState { it.partialError(myNotificationState.notifications) }
            impressedActivityFeedIds.clear()
        } else {
            updateViewState { viewStateContract ->
                activityFeedNotificationMap = myNotificationState.notifications.associateBy { it.notificationId }
                viewStateContract.partialError(myNotificationState.notifications)
            }
        }
    }

    /**
     * An empty response after a list was shown means everything is up to date; an empty response
     * on a first load shows the empty state.
     */
    internal fun showNoNotifications() {
        alertsCount = 0
        updateViewState {
            if (it.hasLoadedNotifications) {
                it.notificationAlertsUpToDate()
            } else {
                it.myNotificationsEmpty()
            }
        }
    }

    internal fun showPartialNotifications(
        myNotificationState: NotificationState,
        dismissNotificationId: String?,
    ) {
        // An empty partial feed shows the error state, sends no analytics and leaves alertsCount
        // unchanged.
        if (myNotificationState.notifications.isEmpty()) {
            updateViewState { it.myNotificationsError() }
        } else {
            // The context includes the tracking type, backend error type and message, and the
            // experiment name and variant. It is tracked with the error-occurred action.
            val data: MutableMap<ContextDataKey, String> = mutableMapOf()
            data[Constants.TRACKING_TYPE] = "state"
            data[PARTIAL_FEED_BACKEND_ERROR_TYPE_KEY] = "backend error"
            data[PARTIAL_FEED_BACKEND_ERROR_MESSAGE_KEY] =
                "unable-to-show-all-notifications"
            data[ContextDataKey("experimentname")] = "notificationstoapp"
            data[ContextDataKey("experimentvariant")] = "-enable"
            myNotificationsAnalytics.trackMyNotificationStates(
                "notifications-hub",
                "error-occurred",
                data,
            )

            loadPartialNotificationAlerts(dismissNotificationId, myNotificationState)
        }
    }

    private fun submitFeedback(
        category: NotificationCategory?,
        decisionId: String,
        notificationId: String,
    ) {
        // The feedback call is launched inside the update lambda without being awaited. Navigation
        // to the details screen therefore happens whether or not the call succeeds.
        updateViewState { state ->
            viewModelScope.launch(impressionCallsExceptionHandler) {
                // MBOX notifications navigate without sending DetailView feedback.
                if (category != NotificationCategory.MBOX) {
                    myNotifications.submitFeedFeedback(decisionId, "DetailView", null)
                }
            }
            state.updateNavigationState(
                NavigationState.NavigateToAlertDetailsScreen(notificationId),
            )
        }
    }

    private fun trackNotificationFeedImpression(id: String) {
        // Only ids in the latest map that are not MBOX send Impression feedback and analytics.
        activityFeedNotificationMap?.get(id)?.let { alert ->
            if (alert.category != NotificationCategory.MBOX) {
                viewModelScope.launch(impressionCallsExceptionHandler) {
                    myNotifications.submitFeedFeedback(decisionId = alert.decisionId, "Impression", null)
                }
                myNotificationsAnalytics.trackMyNotificationImpression(alert)
            }
        }
        // The id is marked impressed even when it was missing from the map. If it arrives later,
        // it is not impressed until the set is cleared.
        impressedActivityFeedIds.add(id)
    }

    internal fun trackNotificationStateAnalytics(pageName: String) {
        // A LinkedHashMap keeps the context entries in insertion order. The page name varies; the
        // action is always null.
        val data: MutableMap<ContextDataKey, String> = LinkedHashMap()
        data[Constants.TRACKING_TYPE] = "state"
        data[ContextDataKey("experimentname")] = "notificationstoapp"
        data[ContextDataKey("experimentvariant")] = "-enable"
        myNotificationsAnalytics.trackMyNotificationStates(
            pageName,
            null,
            data,
        )
    }

    /**
     * Subtracts whole seconds since collection started from each notification's expiry. Values can
     * go below zero, and list items are matched to the latest response by id.
     */
    internal fun updateExpiryTimer(
        viewState: MyNotificationsViewState,
    ): MyNotificationsViewState {
        // Example: the response arrived at 1,000,000 ms and now is 1,025,500 ms. The 25,500 ms
        // divides to 25 seconds because integer division truncates, so a map expiry of 300 becomes
        // 275.
        val myNotificationsList = viewState.myNotificationsList?.map { notification ->
            val responseTimePassedInSeconds =
                (currentTimeUtils.currentTimeMillis() - latestResponseTimeStampMillis).toInt() / 1000

            // Prefer the expiry from the latest response, falling back to the one shown.
            val latestExpiryTime = activityFeedNotificationMap?.get(notification.notificationId)?.let {
                it.notificationExpiryInSeconds
            } ?: notification.notificationExpiryInSeconds

            notification.copy(
                notificationExpiryInSeconds = latestExpiryTime - responseTimePassedInSeconds,
            )
        }

        return viewState.copy(myNotificationsList = myNotificationsList)
    }

    private fun updateTitleForAppProfile(
        profileState: ProfileState,
        isBankMessagesEnabled: Boolean,
    ) {
        // Six titles in all: the flag picks the inbox wording or the notifications wording, and
        // the profile state picks personal, business or the generic title.
        if (isBankMessagesEnabled) {
            when (profileState) {
                is PersonalProfile -> {
                    updateViewState {
                        it.updatePageTitle(R.string.personal_inbox_title)
                    }
                }

                is BusinessProfile -> {
                    updateViewState {
                        it.updatePageTitle(R.string.business_inbox_title)
                    }
                }

                NoProfile -> {
                    updateViewState {
                        it.updatePageTitle(R.string.inbox)
                    }
                }
            }
        } else {
            when (profileState) {
                is PersonalProfile -> {
                    updateViewState {
                        it.updatePageTitle(R.string.personal_notifications_title)
                    }
                }

                is BusinessProfile -> {
                    updateViewState {
                        it.updatePageTitle(R.string.business_notifications_title)
                    }
                }

                NoProfile -> {
                    updateViewState {
                        it.updatePageTitle(R.string.notifications)
                    }
                }
            }
        }
    }
}
