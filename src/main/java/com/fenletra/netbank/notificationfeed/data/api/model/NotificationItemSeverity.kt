package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * Each constant maps to the wire string in its annotation, so renaming a constant leaves the JSON
 * format unchanged.
 */
enum class NotificationItemSeverity : Serializable {
    @JsonFieldName("Information")
    INFO,
    @JsonFieldName("Warning")
    WARNING,
    @JsonFieldName("Critical")
    CRITICAL,
    @JsonFieldName("MBox")
    MBOX,
    @JsonFieldName("Unknown")
    UNKNOWN,
}
