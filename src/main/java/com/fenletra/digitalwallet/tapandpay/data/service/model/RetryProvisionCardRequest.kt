/*
 * Gson request body for retrying card provisioning, which sends ChangeCvmCardData for each card
 * along with the client's messaging registration id.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Because the defaulted messaging type sits before clientCloudMessagingId, callers that omit it
 * must pass the later fields by name.
 */
data class RetryProvisionCardRequest(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("clientCloudMessagingType") val clientCloudMessagingType: String = WALLET_CLOUD_MESSAGING_TYPE,
    @SerializedName("clientCloudMessagingId") val clientCloudMessagingId: String,
    @SerializedName("cards") val cards: List<ChangeCvmCardData>
)
