package com.fenletra.notificationfeed.ui.mynotifications.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity

interface MyNotificationsListContract {

    /**
     * Every field has a default, so a no-argument instance is the state before anything loads. A
     * null list means it is not yet populated, which differs from an empty list. As a data class,
     * copy() changes single fields and equality compares all of them.
     */
    data class MyNotificationsViewState(
        val myNotificationsList: List<MyNotificationTemplate>? = null,
        val notificationAlertDetail: MyNotificationTemplate? = null,
        val appBarTitle: Int? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val errorLoadingNotificationAlerts: Boolean = false,
        val isPartialError: Boolean = false,
        val hasConnectionFailed: Boolean = false,
        val hasLoadedNotifications: Boolean = false,
        val isLoading: Boolean = false,
        val isRefreshingAlerts: Boolean = false,
        val hasClearedNotifications: Boolean = false,
        val notificationAlertsCount: Int = 0,
        val isEmpty: Boolean = false,
    ) : ViewState

    /**
     * Sealed, so a when over navigation must handle Idle and every destination.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState

        /**
         * Only the notification id travels with this navigation.
         */
        data class NavigateToAlertDetailsScreen(val notificationId: String) : NavigationState
    }

    /**
     * Only category and isBeSpokeTitle may be null; every other field must be supplied.
     */
    data class MyNotificationTemplate(
        val template: NotificationMessageTemplate,
        val notificationId: String,
        val decisionId: String,
        val propositionName: String,
        val severity: NotificationItemSeverity,
        val title: String,
        val content: String,
        val amount: String,
        val myNotificationAction: MyNotificationAction,
        val notificationExpiryInSeconds: Int,
        val contentSummary: String,
        val isDismissable: Boolean,
        val metadata: NotificationItemMetaData,
        val bannerID: String,
        val category: NotificationCategory?,
        val isBeSpokeTitle: Boolean?
    )

    /**
     * Sealed, so an exhaustive when must handle every event. The object events carry no data, so
     * two sends of one are indistinguishable.
     */
    sealed interface MyNotificationsUiEvent : BaseUiEvent {

        data object OnBackClicked : MyNotificationsUiEvent

        /**
         * decisionId is nullable here, unlike in MyNotificationTemplate, so a click can be sent
         * without one.
         */
        data class NotificationAlertClick(
            val bannerID: String,
            val notificationId: String,
            val category: NotificationCategory?,
            val decisionId: String?,
            val metaData: NotificationItemMetaData
        ) : MyNotificationsUiEvent

        data class SwipeToDismiss(
            val bannerID: String,
            val notificationId: String,
            val metadata: NotificationItemMetaData
        ) : MyNotificationsUiEvent

        data object NotificationAlertsCount : MyNotificationsUiEvent

        data class TrackActivityFeedImpression(val notificationId: String) : MyNotificationsUiEvent

        data object ResetToIdle : MyNotificationsUiEvent

        data object OnSettingsClicked : MyNotificationsUiEvent

        data object PullToRefresh : MyNotificationsUiEvent
    }
}
