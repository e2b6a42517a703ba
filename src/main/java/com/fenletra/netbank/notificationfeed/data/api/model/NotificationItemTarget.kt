package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * The wire name "Mbox" differs in case from the severity value "MBox", so the two enums cannot
 * share strings.
 */
enum class NotificationItemTarget : Serializable {
    @JsonFieldName("Push")
    PUSH,
    @JsonFieldName("Insights")
    INSIGHTS,
    @JsonFieldName("Mbox")
    MBOX
}
