package com.fenletra.netbank.notificationfeed.data.api

import Na.c_2
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemError

/**
 * Both lists are nullable, so callers must handle a missing feed or missing errors separately from
 * empty lists.
 */
data class RetrieveFeedResponse(
    @c_2("feed")
    val notificationItems: List<NotificationItem>?,
    @c_2("errors")
    val errors: List<NotificationItemError>?,
)
