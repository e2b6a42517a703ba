/*
 * Gson request body for switching a set of cards to a CVM mode.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * clientCloudMessagingType defaults to GoogleGCM when the caller does not pass it, and cardPairs
 * may be null.
 */
data class ChangeCvmRequest(
    @SerializedName("cvmMode") val cvmMode: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("clientCloudMessagingType") val clientCloudMessagingType: String = "GoogleGCM",
    @SerializedName("clientCloudMessagingId") val clientCloudMessagingId: String,
    @SerializedName("cardPairs") val cardPairs: List<ChangeCvmCardData>?
)
