/*
 * tileAppInfo reads four lowercase context keys into TileApp, and a missing or non-string value
 * becomes null. serializeTileApp emits camel-case keys through Utils.filterAndMaskEdgeData and
 * returns its result.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

fun TileApp.serializeTileApp(): Map<String, Any?>? {
    val mapKeys = mapOf(
        "tileDetailName" to this.tileDetailName,
        "tileDetailValue" to this.tileDetailValue,
        "tileName" to this.tileName,
        "tilePosition" to this.tilePosition,
    )
    return Utils.filterAndMaskEdgeData(mapKeys)
}

fun tileAppInfo(contextData: Map<String, Any?>) = TileApp(
    tileDetailName = contextData["tiledetailname"] as? String,
    tileDetailValue = contextData["tiledetailvalue"] as? String,
    tileName = contextData["tilename"] as? String,
    tilePosition = contextData["tileposition"] as? String
)
