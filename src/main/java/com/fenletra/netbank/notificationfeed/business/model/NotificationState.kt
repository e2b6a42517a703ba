/*
 * Immutable snapshot of a notification feed: its items plus two status flags.
 */
package com.fenletra.netbank.notificationfeed.business.model

data class NotificationState(
    val isPartialFeed: Boolean?,
    val hasInternetConnectionFailed: Boolean,
    val notifications: List<Notifications>
)
