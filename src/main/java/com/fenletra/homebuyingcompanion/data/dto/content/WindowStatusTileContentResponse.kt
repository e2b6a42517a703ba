/*
 * Wraps the nullable tile info object; with no SerializedName, its JSON key depends on Gson's
 * field naming.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

data class WindowStatusTileContentResponse(
    val windowStatusTileInfo: WindowStatusTileInfoContentResponse?
)
