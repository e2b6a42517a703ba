package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * All four fields are non-null, so each must be present when the metadata is built.
 */
data class NotificationItemMetadata(
    @JsonFieldName("propositionId")
    val propositionId: String,
    @JsonFieldName("location")
    val location: String,
    @JsonFieldName("experience")
    val experience: String,
    @JsonFieldName("contentReference")
    val contentReference: String
) : Serializable
