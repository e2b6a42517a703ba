package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

enum class MarketStatus {
    // Determines whether the market is open or closed
    @JsonFieldName("Open")
    OPEN,

    /**
     * Only the exact wire values Open and Closed map to these constants.
     */
    @JsonFieldName("Closed")
    CLOSED
}
