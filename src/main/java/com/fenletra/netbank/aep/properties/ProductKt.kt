/*
 * Reads the "featureid" context value into Product and serializes it under "featureId" through
 * Utils.filterAndMaskEdgeData. Non-string values become null.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

fun productInfo(contextData: Map<String, Any?>) = Product(
    featureId = contextData["featureid"] as? String
)

fun Product.serializeProduct(): Map<String, Any?>? {
    val mapKeys = mapOf(
        "featureId" to this.featureId,
    )
    return Utils.filterAndMaskEdgeData(mapKeys)
}
