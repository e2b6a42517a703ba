package com.fenletra.notificationfeed.ui.mynotifications.model

import com.fenletra.netbank.notificationfeed.business.model.Notifications

/**
 * Loaded data clears error, empty, refreshing and connection flags; partialError is left as it
 * was, so an earlier partial error stays set.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.loadMyNotifications(
    notificationItems: List<Notifications>
): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = false,
        dataLoaded = true,
        notificationItems = showMyNotifications(notificationItems),
        error = false,
        connectionFailed = false,
        refreshing = false,
        notificationAlertsUpToDate = false,
        empty = false
    )
}

/**
 * Like a full load but also sets partialError, so the items are shown together with a partial
 * error state.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.partialError(
    notificationItems: List<Notifications>
): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = false,
        dataLoaded = true,
        partialError = true,
        notificationItems = showMyNotifications(notificationItems),
        error = false,
        connectionFailed = false,
        refreshing = false,
        notificationAlertsUpToDate = false,
        empty = false
    )
}

/**
 * Leaves notificationItems unchanged, so earlier items stay in the state while error is set.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.myNotificationsError(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = false,
        dataLoaded = false,
        connectionFailed = false,
        error = true,
        refreshing = false,
        notificationAlertsUpToDate = false,
        empty = false
    )
}

/**
 * Leaves connectionFailed and the items unchanged; the empty flag alone marks this state.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.myNotificationsEmpty(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = false,
        dataLoaded = false,
        empty = true,
        error = false,
        refreshing = false,
        notificationAlertsUpToDate = false
    )
}

/**
 * Clears the items to null, unlike the error and empty states, and keeps
 * notificationAlertsUpToDate as it was.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.connectionFailed(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = false,
        dataLoaded = false,
        error = false,
        connectionFailed = true,
        notificationItems = null,
        refreshing = false,
        empty = false
    )
}

/**
 * Sets dataLoaded without touching items or connectionFailed, so an earlier connection failure
 * stays set.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.notificationAlertsUpToDate(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = false,
        notificationAlertsUpToDate = true,
        dataLoaded = true,
        error = false,
        refreshing = false,
        empty = false
    )
}


/**
 * Changes only loading and error; the items and other flags stay until a result arrives.
 */
internal fun MyNotificationsListContract.MyNotificationsViewState.pageLoad(): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(
        loading = true,
        error = false
    )
}

internal fun MyNotificationsListContract.MyNotificationsViewState.updateNavigationState(state: MyNotificationsListContract.NavigationState): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(navigationState = state)
}

internal fun MyNotificationsListContract.MyNotificationsViewState.updatePageTitle(title: Int?): MyNotificationsListContract.MyNotificationsViewState {
    return this.copy(pageTitle = title)
}

/**
 * A null bannerId becomes an empty string; every other field is copied across as is.
 */
private fun showMyNotifications(notificationItems: List<Notifications>): List<MyNotificationsListContract.MyNotificationTemplate> {
    return notificationItems.map {
        MyNotificationsListContract.MyNotificationTemplate(
            myNotificationTemplate = it.template,
            notificationId = it.notificationId,
            decisionId = it.decisionId,
            propositionName = it.propositionName,
            serverity = it.severity,
            title = it.title,
            myNotificationAction = it.myNotificationAction,
            content = it.content,
            amount = it.amount,
            notificationExpiryInSeconds = it.notificationExpiryInSeconds,
            contentSummary = it.contentSummary,
            isDismissable = it.isDismissable,
            metaData = it.metaData,
            bannerId = it.bannerId.orEmpty(),
            category = it.category,
            isBeSpokenTile = it.isBeSpokenTile
        )
    }
}
