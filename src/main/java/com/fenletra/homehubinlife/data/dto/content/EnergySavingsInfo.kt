/*
 * Gson maps a section title together with an optional HomeEnergyUpgradesTile read from the
 * homeEnergyUpgradesTile key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class EnergySavingsInfo(
    @SerializedName("title")
    val title: String?,

    @SerializedName("homeEnergyUpgradesTile")
    val homeEnergyUpgradesTile: HomeEnergyUpgradesTile?
)
