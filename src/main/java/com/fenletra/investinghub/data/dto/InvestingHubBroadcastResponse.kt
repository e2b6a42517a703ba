package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

/**
 * @property broadcastMessage Data for the broadcast message to show on homepage.
 */
data class InvestingHubBroadcastResponse(
    @SerializedName("broadcastMessage")
    val broadcastMessage: InvestingHubData.BroadcastMessage? = null
)
