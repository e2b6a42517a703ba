/*
 * Holds one error entry from a notification-feed response: a target and a message, both nullable
 * so either may be absent.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

data class NotificationItemError(
    @SerializedName("target")
    val target: String?,
    @SerializedName("message")
    val message: String?
)
