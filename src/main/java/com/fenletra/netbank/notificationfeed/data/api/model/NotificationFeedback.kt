package com.fenletra.netbank.notificationfeed.data.api.model

import Na.c_2
import java.io.Serializable

/**
 * Carries one string value under the key "value", e.g. "Click".
 */
data class NotificationFeedback(
    @c_2("value")
    val value: String
): Serializable
