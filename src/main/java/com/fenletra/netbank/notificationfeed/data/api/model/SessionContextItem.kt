package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

/**
 * A name-value pair where both the name and the value are non-null strings.
 */
data class SessionContextItem(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("value")
    val value: String
)
