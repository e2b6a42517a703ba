package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * @param tile home hub header title
 * @param tabTile list of page header titles
 */
data class HomeHubHeaderInfo(
    val tile: String,
    val tabTile: List<String>
)
