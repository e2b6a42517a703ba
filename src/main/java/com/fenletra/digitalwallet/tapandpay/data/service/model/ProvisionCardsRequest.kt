/*
 * Gson-serialized request body that asks to provision a list of cards for one client, with its
 * cloud messaging id and an optional cvm.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The messaging type comes last with a default, so callers can leave it out, and a null cvm is
 * dropped from the JSON under Gson's default settings.
 */
data class ProvisionCardsRequest(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("clientCloudMessagingId") val clientCloudMessagingId: String,
    @SerializedName("cvm") val cvm: String?,
    @SerializedName("cards") val cards: List<ProvisionCardDetail>,
    @SerializedName("clientCloudMessagingType") val clientCloudMessagingType: String = WALLET_CLOUD_MESSAGING_TYPE
)
