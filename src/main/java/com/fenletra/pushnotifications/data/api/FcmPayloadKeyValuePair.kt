package com.fenletra.pushnotifications.data.api

import json.JsonFieldName
import java.io.Serializable

/**
 * Key-value pair sent via FCM.
 */
 data class FcmPayloadKeyValuePair(
    @JvmField @JsonFieldName("k") val key: String,
    @JvmField @JsonFieldName("v") val value: String) : Serializable
