/*
 * Groups market movers under one named list, as Gson reads it from JSON.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable.
 */
data class AsxMarketMoverList(
    @field:SerializedName("marketMoverList")
    val marketMoverList: String?,
    @field:SerializedName("marketMovers")
    val marketMovers: List<AsxMarketMover>? = null
)
