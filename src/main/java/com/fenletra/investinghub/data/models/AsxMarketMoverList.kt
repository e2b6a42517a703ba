package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * marketMovers defaults to null rather than an empty list, so callers must handle null.
 */
data class AsxMarketMoverList(
    @field:JsonFieldName("marketMoverList")
    val marketMoverList: String?,
    @field:JsonFieldName("marketMovers")
    val marketMovers: List<AsxMarketMover>? = null
)
