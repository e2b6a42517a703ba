package com.fenletra.homehubinlife.business.model

/**
 * The necessary data to populate the Home Energy Upgrades tile.
 *
 * @property title The title of the tile
 * @property description The description of the tile
 */
data class HomeEnergyUpgradesTileContent(
    val title: String,
    val description: String,
    val url: String,
    val interactionKey: String
)
