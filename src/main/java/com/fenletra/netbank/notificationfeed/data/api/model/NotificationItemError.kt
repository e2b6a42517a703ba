package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

/**
 * Both fields are nullable, so a response may omit either the target or the message.
 */
data class NotificationItemError(
    @JsonFieldName("target")
    val target: String?,
    @JsonFieldName("message")
    val message: String?
)
