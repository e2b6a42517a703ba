/*
 * Top-level market mover response that holds the lists of movers and a flag for delayed data.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * isDelayed is a nullable Boolean, so a missing value stays distinct from false.
 */
data class AsxMarketMoverPayload(
    @field:SerializedName("lists")
    val lists: List<AsxMarketMoverList>? = null,
    @field:SerializedName("isDelayed")
    val isDelayed: Boolean? = null
)
