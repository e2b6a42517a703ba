/*
 * Builds an Interaction from lowercase context-data keys and turns it back into camelCase keys,
 * whose map goes through Utils.filterAndMaskEdgeData. Most fields read one key each, but the
 * detail value falls back across several keys in getInteractionDetailValue. Every field uses a
 * safe cast, so a missing or non-String value becomes null.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

data class Interaction(
    val creationDate: String? = null,
    val downloadLink: String? = null,
    val interactionDetailName: String? = null,
    val interactionName: String? = null,
    val interactionDetailValue: String? = null,
    val interactionElementPosition: String? = null
)

fun interactionInfo(contextData: Map<String, Any?>) = run {
    val creationDate: String? = contextData["creationdate"] as? String
    val interactionName: String? = contextData["interaction"] as? String
    val interactionDetailName: String? = contextData["interactiondetailname"] as? String
    /**
     * The fallback stops at the first non-null value even when it is not a String. For example,
     * activealert = 1 (an Int) gives null here, even if tileclick holds a String.
     */
    val interactionDetailValue: String? = contextData.getInteractionDetailValue() as? String
    val downloadLink: String? = contextData["downloadlink"] as? String
    val interactionElementPosition: String? = contextData["interactionelementposition"] as? String
    Interaction(
        creationDate = creationDate,
        interactionName = interactionName,
        interactionDetailName = interactionDetailName,
        interactionDetailValue = interactionDetailValue,
        downloadLink = downloadLink,
        interactionElementPosition = interactionElementPosition,
    )
}

fun Interaction.serializeInteraction() = run {
    val keyValue: MutableMap<String, Any?> = mutableMapOf(
        "creationDate" to creationDate,
        "downloadLink" to downloadLink,
        "interactionName" to interactionName,
        "interactionDetailName" to interactionDetailName,
        "interactionDetailValue" to interactionDetailValue,
        "interactionElementPosition" to interactionElementPosition
    )
    Utils.filterAndMaskEdgeData(keyValue)
}

// The first non-null value among these keys is used as the detail value.
private fun Map<String, Any?>.getInteractionDetailValue():
    Any? {
    // The order sets the priority. If interactiondetailvalue is absent and both modalname and
    // tileclick are set, modalname wins.
    val interactionDetailValue: Any? = get("interactiondetailvalue")
        ?: get("activealert")
        ?: get("analyticstag")
        ?: get("checkboxstatus")
        ?: get("modalname")
        ?: get("searchresultclicked")
        ?: get("tileclick")
    return interactionDetailValue
}
