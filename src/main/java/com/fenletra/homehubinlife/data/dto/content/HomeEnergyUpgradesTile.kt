package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Content for the energy upgrades tile; url may be null, so navigation must check it first.
 */
data class HomeEnergyUpgradesTile(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("url") val url: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
