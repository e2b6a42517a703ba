/*
 * Holds constant string tags for the notifications list screen, its empty, error and list states,
 * each row's title and description, and the list icon; each value equals its constant's name in
 * camel case, so no two tags share a value.
 */
package com.fenletra.notificationfeed.ui.common

object NotificationTestTags {

    const val TAG_MY_NOTIFICATIONS_LIST_SCREEN = "MyNotificationsListScreen"
    const val TAG_MY_NOTIFICATIONS_LIST_SCREEN_EMPTY = "MyNotificationsListScreenEmpty"
    const val TAG_MY_NOTIFICATIONS_LIST_SCREEN_ERROR = "MyNotificationsListScreenError"
    const val TAG_MY_NOTIFICATIONS_LIST_SCREEN_NOTIFICATION_LIST = "MyNotificationsListScreenNotificationList"
    const val TAG_MY_NOTIFICATIONS_LIST_SCREEN_NOTIFICATION_ITEM_TITLE = "MyNotificationsListScreenNotificationItemTitle"
    const val TAG_MY_NOTIFICATIONS_LIST_SCREEN_NOTIFICATION_ITEM_DESCRIPTION =
        "MyNotificationsListScreenNotificationItemDescription"

    const val TAG_MY_NOTIFICATIONS_LIST_ICON = "MyNotificationsListIcon"

}
