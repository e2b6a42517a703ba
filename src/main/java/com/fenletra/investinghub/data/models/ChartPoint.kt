package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * Price fields stay as Strings here, so callers must parse them, and a malformed number only fails
 * at that point.
 */
public data class ChartPoint(
    @c_2("priceAmount")
    public val priceAmount: String? = null,
    @c_2("priceAmountChange")
    public val priceAmountChange: String? = null,
    @c_2("priceAmountChangeInPercentage")
    public val priceAmountChangeInPercentage: String? = null,
    @c_2("priceAmountChangeDirection")
    public val priceAmountChangeDirection: String? = null,
    @c_2("timestamp")
    public val timestamp: String? = null
)
