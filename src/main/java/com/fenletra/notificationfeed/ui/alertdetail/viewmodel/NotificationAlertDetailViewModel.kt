/*
 * Drives one notification's detail screen. It reads the notification id from saved state, fetches
 * the detail through the use case and publishes it with its primary and secondary actions. It
 * fetches again every 10 seconds while the expiry seconds in view state stay positive. UI events
 * enter through onUiEvent: analytics is recorded when metadata is present, feedback may be
 * submitted in a coroutine, and a navigation state is set for the screen to act on; ResetToIdle
 * sets it back to Idle. shouldTrackPageLoad links OnStart and getNotificationDetail, and feedback
 * coroutines share one exception handler that logs and sets the error state.
 */
package com.fenletra.notificationfeed.ui.alertdetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.NavigateToNotificationListScreen
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.NavigateToPrimaryCta
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.NavigateToSecondaryCta
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent.DismissNotification
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent.OnBackClick
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent.OnStart
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent.PrimaryCtaClick
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent.ResetToIdle
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent.SecondaryCtaClick
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailViewState
import com.fenletra.notificationfeed.ui.alertdetail.model.notificationAlertDetailError
import com.fenletra.notificationfeed.ui.alertdetail.model.notificationAlertDetailPageLod
import com.fenletra.notificationfeed.ui.alertdetail.model.showNotificationAlertDetail
import com.fenletra.notificationfeed.ui.alertdetail.model.updateNavigationState
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.MyNotificationsAlertDetailAnalytics
import com.fenletra.notificationfeed.ui.extensions.getMyPrimaryAction
import com.fenletra.notificationfeed.ui.extensions.getMySecondaryAction
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The first view state comes from notificationAlertDetailPageLod applied to a default
 * NotificationAlertDetailViewState; each later change goes through updateViewState.
 */
class NotificationAlertDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val myNotificationsAlertDetailAnalytics: MyNotificationsAlertDetailAnalytics,
    private val myNotificationsManager: MyNotificationsManager,
    private val myNotificationsUseCase: MyNotificationsUseCase,
) : BaseStateViewModel<NotificationAlertDetailViewState, BaseUiEvent>(
    NotificationAlertDetailViewState().notificationAlertDetailPageLod()
) {
    /**
     * Set to true by each OnStart and cleared only by a fetch that returns a detail, so a fetch
     * that finds nothing leaves it set and a later successful fetch still reports the page load.
     */
    private var shouldTrackPageLoad = false

    init {
        // Runs once per view model instance at construction, before any OnStart, not on every
        // screen start.
        myNotificationsManager.refreshFeedUsingCache()
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // The unchecked cast throws ClassCastException for any BaseUiEvent that is not a
        // NotificationAlertDetailUiEvent.
        onUiEvent(event as NotificationAlertDetailUiEvent)
    }

    fun onUiEvent(uiEvent: NotificationAlertDetailUiEvent) {
        when (uiEvent) {
            is ResetToIdle -> updateViewState { state ->
                state.updateNavigationState(NavigationState.Idle)
            }

            is PrimaryCtaClick -> {
                // Analytics is skipped when metadata is null, but the click handling on the next
                // step still runs either way.
                uiEvent.metadata?.let {
                    myNotificationsAlertDetailAnalytics.trackMyNotificationAlertDetailInteraction(
                        uiEvent.bannerId,
                        "primary-cta",
                        it
                    )
                }
                primaryActionClick(uiEvent)
            }

            is SecondaryCtaClick -> {
                uiEvent.metadata?.let {
                    myNotificationsAlertDetailAnalytics.trackMyNotificationAlertDetailInteraction(
                        uiEvent.bannerId,
                        "secondary-cta",
                        it
                    )
                }

                // Like the primary branch, feedback and navigation run whether or not metadata was
                // present.
                secondaryActionClick(uiEvent)
            }

            // Each OnStart launches its own polling coroutine in viewModelScope; each one runs
            // until its loop condition fails or the view model is cleared.
            OnStart -> {
                shouldTrackPageLoad = true
                getNotificationDetail()
                // Keep refreshing the detail while the notification still has time before it expires
                viewModelScope.launch {
                    // The condition re-reads the current view state on every pass, so a null
                    // detail or an expiry of 0 or less ends the loop; with an expiry of 25 the
                    // first refetch happens at 10 s, and polling stops after whichever refetch
                    // leaves the value at 0 or below.
                    while ((viewState.value.notificationAlertDetail?.notificationExpiryInSeconds ?: 0) > 0) {
                        // The delay comes before each refetch because the first fetch already ran
                        // synchronously on the line above the launch.
                        delay(10.seconds)
                        getNotificationDetail()
                    }
                }
            }

            is DismissNotification -> {
                uiEvent.metadata?.let {
                    myNotificationsAlertDetailAnalytics.trackMyNotificationAlertDetailInteraction(
                        uiEvent.bannerId,
                        "dismiss-cta",
                        it
                    )
                }
                // Dismiss navigation runs even when metadata is null and no analytics was sent.
                onDismissClick(uiEvent)
            }

            is OnBackClick -> {
                // Back only records analytics; this branch changes no view state.
                uiEvent.metadata?.let {
                    myNotificationsAlertDetailAnalytics.trackMyNotificationAlertDetailInteraction(
                        uiEvent.bannerId,
                        "back",
                        it
                    )
                }
            }
        }
    }

    private fun getNotificationDetail() {
        // A missing "NotificationId" entry and a null result from the use case both end in the
        // same error state.
        savedStateHandle.get<String>("NotificationId")?.let { idValue ->
            val notificationAlertDetail = myNotificationsUseCase.getNotificationAlertDetail(idValue)
            if (notificationAlertDetail != null) {
                // Page-load analytics fires once per OnStart, not on each 10-second refresh from
                // the OnStart loop.
                if (shouldTrackPageLoad) {
                    shouldTrackPageLoad = false
                    myNotificationsAlertDetailAnalytics
                        .trackMyNotificationAlertDetailPageLoad(
                            notificationAlertDetail
                        )
                }
                // Primary and secondary actions are derived again from myNotificationItemAction on
                // every fetch, including each 10-second refresh.
                updateViewState {
                    showNotificationAlertDetail(
                        notificationAlertDetail,
                        notificationAlertDetail.myNotificationAction.myNotificationItemAction.getMyPrimaryAction(),
                        notificationAlertDetail.myNotificationAction.myNotificationItemAction.getMySecondaryAction()
                    )
                }
            } else {
                updateViewState { state ->
                    state.notificationAlertDetailError()
                }
            }
        } ?: run {
            updateViewState { state ->
                state.notificationAlertDetailError()
            }
        }
    }

    private fun handleCtaLinks(notificationItemAction: MyNotificationItemAction): String {
        // Returns an empty string when behaviour or its target is null, so the navigation states
        // built from it never get a null link.
        return notificationItemAction.behaviour?.target.orEmpty()
    }

    private fun handleFeedback(
        notificationItemAction: MyNotificationItemAction,
        notificationCategory: NotificationCategory,
        decisionId: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            // For the MBOX category the coroutine is still launched but submits nothing; other
            // categories send the action's own feedback value with the decision id.
            if (notificationCategory != NotificationCategory.MBOX) {
                myNotificationsManager.submitFeedFeedback(
                    decisionId,
                    notificationItemAction.feedback.value
                )
            }
        }
    }

    private fun handlePrimaryCtaClick(
        uiEvent: PrimaryCtaClick
    ) {
        // A null behaviour or an action type not listed here sets no navigation, although feedback
        // and analytics have already been handled.
        when (uiEvent.primaryNotificationItemAction.behaviour?.notificationActionType) {
            // DEEPLINK and EXTERNAL put the target in the first argument of NavigateToPrimaryCta,
            // while SSO puts it in the third; the second argument is always null here.
            NotificationItemActionType.DEEPLINK, NotificationItemActionType.EXTERNAL -> {
                updateViewState { state ->
                    state.updateNavigationState(NavigateToPrimaryCta(
                            handleCtaLinks(uiEvent.primaryNotificationItemAction),
                            null,
                            null
                        )
                    )
                }
            }

            NotificationItemActionType.DISMISS -> {
                // Without a dismissNotificationId this branch sets no navigation at all.
                uiEvent.dismissNotificationId?.let {
                    updateViewState { state ->
                        state.updateNavigationState(NavigateToNotificationListScreen(
                                it,
                                uiEvent.shouldDismissNotification
                            )
                        )
                    }
                }
            }

            NotificationItemActionType.SSO -> {
                updateViewState { state ->
                    state.updateNavigationState(NavigateToPrimaryCta(
                            null,
                            null,
                            handleCtaLinks(uiEvent.primaryNotificationItemAction)
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    private fun handleSecondaryCtaAction(
        uiEvent: SecondaryCtaClick
    ) {
        // Follows the same mapping as the primary handler, but builds NavigateToSecondaryCta and
        // reads the secondary action.
        when (uiEvent.secondaryNotificationItemAction.behaviour?.notificationActionType) {
            NotificationItemActionType.DEEPLINK, NotificationItemActionType.EXTERNAL -> {
                updateViewState { state ->
                    state.updateNavigationState(NavigateToSecondaryCta(
                            handleCtaLinks(uiEvent.secondaryNotificationItemAction),
                            null,
                            null
                        )
                    )
                }
            }

            NotificationItemActionType.DISMISS -> {
                uiEvent.dismissNotificationId?.let {
                    updateViewState { state ->
                        state.updateNavigationState(NavigateToNotificationListScreen(
                                it,
                                uiEvent.shouldDismissNotification
                            )
                        )
                    }
                }
            }

            NotificationItemActionType.SSO -> {
                updateViewState { state ->
                    state.updateNavigationState(NavigateToSecondaryCta(
                            null,
                            null,
                            handleCtaLinks(uiEvent.secondaryNotificationItemAction)
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    private fun onDismissClick(
        uiEvent: DismissNotification
    ) {
        // Feedback needs both category and decisionId; navigation back to the list uses
        // notificationId and happens in every case.
        if (uiEvent.notificationCategory != null && uiEvent.decisionId != null) {
            onDismissClicked(uiEvent.notificationCategory, uiEvent.decisionId)
        }
        updateViewState { state ->
            state.updateNavigationState(NavigateToNotificationListScreen(
                    uiEvent.notificationId,
                    uiEvent.shouldDismissNotification
                )
            )
        }
    }

    private fun onDismissClicked(notificationCategory: NotificationCategory, decisionId: String) {
        viewModelScope.launch(exceptionHandler) {
            if (notificationCategory != NotificationCategory.MBOX) {
                // Sends the fixed value "Dismiss", unlike handleFeedback, which sends the action's
                // feedback value.
                myNotificationsManager.submitFeedFeedback(
                    decisionId,
                    "Dismiss"
                )
            }
        }
    }

    private fun primaryActionClick(uiEvent: PrimaryCtaClick) {
        // Feedback is launched before the navigation state is set, and since it runs in a
        // coroutine the submission may finish after navigation.
        if (uiEvent.notificationCategory != null && uiEvent.decisionId != null) {
            handleFeedback(
                notificationItemAction = uiEvent.primaryNotificationItemAction,
                notificationCategory = uiEvent.notificationCategory,
                decisionId = uiEvent.decisionId
            )
        }
        handlePrimaryCtaClick(uiEvent)
    }

    private fun secondaryActionClick(uiEvent: SecondaryCtaClick) {
        // As with the primary path, a missing category or decisionId skips feedback but not the
        // navigation that follows.
        if (uiEvent.notificationCategory != null && uiEvent.decisionId != null) {
            handleFeedback(
                notificationItemAction = uiEvent.secondaryNotificationItemAction,
                notificationCategory = uiEvent.notificationCategory,
                decisionId = uiEvent.decisionId
            )
        }
        handleSecondaryCtaAction(uiEvent)
    }

    /**
     * Declared after the methods that use it, but it is initialized during construction and only
     * read when a coroutine launches afterwards. Any exception from submitFeedFeedback is logged
     * under this tag and moves the view state through notificationAlertDetailError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("NotificationAlertDetailViewModel").e(throwable)
        updateViewState { state ->
            state.notificationAlertDetailError()
        }
    }
}
