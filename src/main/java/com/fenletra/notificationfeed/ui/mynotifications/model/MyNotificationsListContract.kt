/*
 * Defines the state and events of the notifications list screen and the transitions between
 * states. Each transition is an extension on the immutable view state and returns a copy with a
 * chosen set of flags changed; fields it does not name, such as title, navigation, detail and
 * count, carry over. The load and partial-error transitions also map domain Notifications into
 * MyNotificationTemplate rows. The screen state moves forward by passing the current state into
 * one of these functions and keeping the result.
 */
package com.fenletra.notificationfeed.ui.mynotifications.model

import com.fenletra.netbank.notificationfeed.business.model.Notifications
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity

/**
 * Loaded data clears error, empty, refreshing, connection and partialError flags.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.loadMyNotifications(
    notificationItems: List<Notifications>
): MyNotificationsListContract.MyNotificationsViewState {
    // Apart from isPartialError, this sets the same fields as partialError. The rows come from
    // showMyNotifications, so an empty input gives an empty list rather than null.
    return this.copy(
        isLoading = false,
        hasLoadedNotifications = true,
        isPartialError = false,
        myNotificationsList = showMyNotifications(notificationItems),
        errorLoadingNotificationAlerts = false,
        hasConnectionFailed = false,
        isRefreshingAlerts = false,
        hasClearedNotifications = false,
        isEmpty = false
    )
}

/**
 * Same as a full load except that isPartialError is true, so the rows received are kept while the
 * load is marked as partial.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.partialError(
    notificationItems: List<Notifications>
): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        isLoading = false,
        hasLoadedNotifications = true,
        isPartialError = true,
        myNotificationsList = showMyNotifications(notificationItems),
        errorLoadingNotificationAlerts = false,
        hasConnectionFailed = false,
        isRefreshingAlerts = false,
        hasClearedNotifications = false,
        isEmpty = false
    )
}

/**
 * Sets the error flag but leaves myNotificationsList and isPartialError as they were, so rows from
 * an earlier load stay in the state.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.myNotificationsError(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        isLoading = false,
        hasLoadedNotifications = false,
        hasConnectionFailed = false,
        errorLoadingNotificationAlerts = true,
        isRefreshingAlerts = false,
        hasClearedNotifications = false,
        isEmpty = false
    )
}

/**
 * Only isEmpty and the loading-related flags change. The list, hasConnectionFailed and
 * isPartialError keep their earlier values.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.myNotificationsEmpty(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        isLoading = false,
        hasLoadedNotifications = false,
        isEmpty = true,
        errorLoadingNotificationAlerts = false,
        isRefreshingAlerts = false,
        hasClearedNotifications = false
    )
}

/**
 * Unlike the error transition, this sets the list to null. hasClearedNotifications and
 * isPartialError are kept.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.connectionFailed(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        isLoading = false,
        hasLoadedNotifications = false,
        errorLoadingNotificationAlerts = false,
        hasConnectionFailed = true,
        myNotificationsList = null,
        isRefreshingAlerts = false,
        isEmpty = false
    )
}

/**
 * Counts as loaded with notifications cleared. The existing list is kept and hasConnectionFailed
 * is not reset.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.notificationAlertsUpToDate(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        isLoading = false,
        hasClearedNotifications = true,
        hasLoadedNotifications = true,
        errorLoadingNotificationAlerts = false,
        isRefreshingAlerts = false,
        isEmpty = false
    )
}


/**
 * Only starts loading and clears the error flag. The previous list and the other flags stay until
 * a result transition replaces them.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.pageLoad(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        isLoading = true,
        errorLoadingNotificationAlerts = false
    )
}

/**
 * Replaces only navigation. A NavigateToAlertDetailsScreen value stays set until a later call, for
 * example one with Idle, overwrites it.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.updateNavigationState(state: MyNotificationsListContract.NavigationState): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(navigationState = state)
}

/**
 * Passing null clears the title.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.updatePageTitle(title: Int?): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(appBarTitle = title)
}

/**
 * Produces one row per input, in the same order. A null bannerId becomes an empty string, and
 * isBeSpokenTile feeds isBeSpokeTitle.
 */
private fun showMyNotifications(notificationItems: List<Notifications>): List<MyNotificationsListContract.MyNotificationTemplate> {
    return notificationItems.map {
        MyNotificationsListContract.MyNotificationTemplate(
            template = it.template,
            notificationId = it.notificationId,
            decisionId = it.decisionId,
            propositionName = it.propositionName,
            severity = it.severity,
            title = it.title,
            myNotificationAction = it.myNotificationAction,
            content = it.content,
            amount = it.amount,
            notificationExpiryInSeconds = it.notificationExpiryInSeconds,
            contentSummary = it.contentSummary,
            isDismissable = it.isDismissable,
            metadata = it.metaData,
            bannerID = it.bannerId.orEmpty(),
            category = it.category,
            isBeSpokeTitle = it.isBeSpokenTile
        )
    }
}

interface MyNotificationsListContract {

    /**
     * The defaults describe the state before any load: no list, every flag false, navigation Idle
     * and a count of zero. A null list and an empty list are different states here.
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
     * Idle means no navigation is pending. The details variant carries the id of the notification
     * to open.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState

        data class NavigateToAlertDetailsScreen(val notificationId: String) : NavigationState
    }

    /**
     * A flat row copied field by field from Notifications in showMyNotifications. category and
     * isBeSpokeTitle are its only nullable fields.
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
     * Events the screen sends. The data objects carry nothing, and the data classes carry the ids
     * and metadata of the row that was clicked or swiped.
     */
    sealed interface MyNotificationsUiEvent : BaseUiEvent {

        data object OnBackClicked : MyNotificationsUiEvent

        /**
         * decisionId is nullable here although it is non-null in MyNotificationTemplate.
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
