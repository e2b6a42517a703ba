/*
 * Gson shape of one recorded disclaimer acknowledgement; the timestamp and content version stay
 * unparsed strings.
 */
package com.fenletra.travelbooking.data.service

import com.google.gson.annotations.SerializedName

data class DisclaimerAcknowledgements(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("contentVersion")
    val contentVersion: String
)
