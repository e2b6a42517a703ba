/*
 * Reads the composite key and web tracker ID from lowercase context keys into an Identities value,
 * and maps it back to camelCase keys for Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

data class Identities(
    val compositeKey: String? = null,
    val webTrackerID: String? = null,
)

fun identitiesInfo(contextData: Map<String, Any?>) = run {
    /**
     * A value that is present but not a String becomes null here instead of throwing.
     */
    val compositeKey: String? = contextData["compositekey"] as? String
    val webTrackerID: String? = contextData["webtrackerid"] as? String
    Identities(compositeKey, webTrackerID)
}

fun Identities.serializeIdentities() = run {
    val keyValue: MutableMap<String, Any?> = mutableMapOf(
        "compositeKey" to compositeKey,
        "webTrackerID" to webTrackerID
    )
    Utils.filterAndMaskEdgeData(keyValue)
}
