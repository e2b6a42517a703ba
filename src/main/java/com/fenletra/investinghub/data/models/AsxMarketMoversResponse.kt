package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * Every field defaults to null, so a response with missing keys still deserializes.
 */
public data class AsxMarketMoversResponse(
    @c_2("retrievedAsAt")
    public val retrievedAsAt: String? = null,
    @c_2("payload")
    public val payload: AsxMarketMoverPayload? = null
)
