/*
 * Response body for the feed call; Gson maps JSON key feed to notificationItems.
 */
package com.fenletra.netbank.notificationfeed.data.api

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemError

/**
 * Either list may be null when its key is absent.
 */
data class RetrieveFeedResponse(
    @SerializedName("feed")
    val notificationItems: List<NotificationItem>?,
    @SerializedName("errors")
    val errors: List<NotificationItemError>?,
)
