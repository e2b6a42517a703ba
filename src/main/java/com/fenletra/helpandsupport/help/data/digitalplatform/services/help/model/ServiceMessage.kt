/*
 * Gson model of a service notice: message text, action URI, key and an enabled flag.
 */
package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import com.google.gson.annotations.SerializedName

/**
 * If Gson skips the constructor, a missing "enabled" key reads as false.
 */
data class ServiceMessage(
    @SerializedName("message")
    val message: String?,

    @SerializedName("actionUri")
    val actionUri: String?,

    @SerializedName("key")
    val key: String?,

    @SerializedName("enabled")
    val enabled: Boolean
)
