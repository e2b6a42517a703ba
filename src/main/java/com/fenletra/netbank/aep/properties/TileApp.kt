package com.fenletra.netbank.aep.properties

/**
 * Tile fields read from context data; all nullable.
 */
data class TileApp (
    val tileDetailName: String? = null,
    val tileDetailValue: String? = null,
    val tileName: String? = null,
    val tilePosition: String? = null
)
