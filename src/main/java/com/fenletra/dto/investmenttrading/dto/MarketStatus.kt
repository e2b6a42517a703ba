package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

enum class MarketStatus {
    // Determines whether the market is open or closed
    @SerializedName("Open")
    OPEN,

    /**
     * Only the exact wire values Open and Closed map to these constants.
     */
    @SerializedName("Closed")
    CLOSED
}
