/*
 * Converts between a raw context-data map and Tools. toolsInfo reads lowercase keys into a Tools,
 * and serializeTools writes its fields under output keys, then passes that map to
 * Utils.filterAndMaskEdgeData.
 */
@file:JvmName("ToolsKt")

package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils
import kotlin.text.toIntOrNull

/**
 * Output keys differ from input keys: bsb is written as BSB, and the distance is written as
 * selfServiceTasksDistanceFromBsb. Null fields are still put in the map.
 */
fun Tools.serializeTools(): Map<String, Any?>? = Utils.filterAndMaskEdgeData(
    mapOf(
        "BSB" to this.bsb,
        "selfServiceTasksDistanceFromBsb" to this.selfServiceTasksDistanceFromBsb,
        "toolDetailName" to this.toolDetailName,
        "toolDetailStage" to this.toolDetailStage,
        "toolDetailValue" to this.toolDetailValue,
        "toolName" to this.toolName
    )
)


/**
 * For distancefrombranch, "12" yields 12 and "abc" yields null. A Long such as 12L also yields
 * null, because it is neither an Int nor a String.
 */
fun toolsInfo(contextData: Map<String, Any?>): Tools = Tools(
    bsb = contextData["bsb"] as? String,
    // The distance may arrive either as a number or as numeric text
    selfServiceTasksDistanceFromBsb = contextData["distancefrombranch"] as? Int ?: (contextData["distancefrombranch"] as? String)?.toIntOrNull(),
    toolDetailName = contextData["tooldetailname"] as? String,
    toolDetailStage = contextData["tooldetailstage"] as? String,
    toolDetailValue = contextData["tooldetailvalue"] as? String,
    toolName = contextData["toolname"] as? String
)
