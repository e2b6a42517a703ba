/*
 * Drops null and empty-string values, then masks what remains through MaskingEdgeData; a map left
 * empty yields null instead.
 */
package com.fenletra.netbank.aep.util

object Utils {
    fun filterAndMaskEdgeData(map: Map<String, Any?>): Map<String, Any?>? {
        val filterEdgeData = filterMapValues(map)
        return if (filterEdgeData.isNotEmpty()) MaskingEdgeData.maskEdgeData(filterEdgeData) else null
    }

    fun filterMapValues(map: Map<String, Any?>): Map<String, Any?> =
        map.filterValues { value -> !(value == null || value == "") }
}
