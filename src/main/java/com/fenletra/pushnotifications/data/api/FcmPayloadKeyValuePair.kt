package com.fenletra.pushnotifications.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Key-value pair sent via FCM.
 */
 data class FcmPayloadKeyValuePair(
    @JvmField @SerializedName("k") val key: String,
    @JvmField @SerializedName("v") val value: String) : Serializable
