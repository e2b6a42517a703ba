package com.fenletra.notificationfeed.ui.alertdetail.model

import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.notificationfeed.business.model.Notifications

/**
 * Builds the initial detail state from a feed notification, with both page-loaded and error flags
 * false.
 */
fun showNotificationAlertDetail(
    notifications: Notifications,
    notificationItemPrimaryAction: MyNotificationItemAction?,
    notificationItemSecondaryAction: MyNotificationItemAction?,
): NotificationAlertDetailContract.NotificationAlertDetailViewState {
  // Arguments are positional, so their order must match the NotificationAlertDetail constructor; a
  // missing bannerId becomes an empty string rather than null.
  val notificationAlertDetail = NotificationAlertDetailContract.NotificationAlertDetail(
      notifications.template,
      notifications.notificationId,
      notifications.decisionId,
      notifications.propositionName,
      notifications.severity,
      notifications.title,
      notifications.content,
      notifications.amount,
      notifications.bannerId ?: "",
      notifications.myNotificationAction,
      notificationItemPrimaryAction,
      notificationItemSecondaryAction,
      notifications.notificationExpiryInSeconds,
      notifications.contentSummary,
      notifications.isDismissable,
      notifications.metaData,
      notifications.category,
      notifications.isBeSpokenTile,

      )
  return NotificationAlertDetailContract.NotificationAlertDetailViewState(notificationAlertDetail, false, false)
}

/**
 * Marks the page as loaded and leaves the error flag and other fields as they were.
 */
fun NotificationAlertDetailContract.NotificationAlertDetailViewState.notificationAlertDetailPageLod():
    NotificationAlertDetailContract.NotificationAlertDetailViewState {
  return this.copy(isPageLoaded = true)
}

/**
 * Setting the error also clears the loaded flag, so the screen never shows as loaded and failed at
 * once.
 */
fun NotificationAlertDetailContract.NotificationAlertDetailViewState.notificationAlertDetailError():
    NotificationAlertDetailContract.NotificationAlertDetailViewState {
  return this.copy(isError = true, isPageLoaded = false)
}

/**
 * Returns a copy with only the navigation state replaced.
 */
fun NotificationAlertDetailContract.NotificationAlertDetailViewState.updateNavigationState(
    state: NotificationAlertDetailContract.NavigationState
): NotificationAlertDetailContract.NotificationAlertDetailViewState {
  return this.copy(navigationState = state)
}
