package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Both the title and the tile are optional, so the section can arrive with either one missing.
 */
data class EnergySavingsInfo(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("homeEnergyUpgradesTile")
    val homeEnergyUpgradesTile: HomeEnergyUpgradesTile?
)
