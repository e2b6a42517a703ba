/*
 * Identifies a notification's proposition, placement, experience and content reference.
 */
package com.fenletra.netbank.notificationfeed.business.model

data class NotificationItemMetaData(
    val propositionId: String,
    val location: String,
    val experience: String,
    val contentReference: String
)
