/*
 * Groups a title with the content for the home energy upgrades tile.
 */
package com.fenletra.homehubinlife.business.model

data class EnergySavingsContent(
    val title: String,
    val homeEnergyUpgradesTile: HomeEnergyUpgradesTileContent
)
