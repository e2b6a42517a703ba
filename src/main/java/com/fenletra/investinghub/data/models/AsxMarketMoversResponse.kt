/*
 * Gson-mapped reply holding a retrieval time string and a payload; both default to null when
 * absent from the JSON.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

public data class AsxMarketMoversResponse(
    @SerializedName("retrievedAsAt")
    public val retrievedAsAt: String? = null,
    @SerializedName("payload")
    public val payload: AsxMarketMoverPayload? = null
)
