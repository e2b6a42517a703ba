package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * isDelayed is nullable, so an absent flag stays null rather than false.
 */
data class AsxMarketMoverPayload(
    @field:JsonFieldName("lists")
    val lists: List<AsxMarketMoverList>? = null,
    @field:JsonFieldName("isDelayed")
    val isDelayed: Boolean? = null
)
