/*
 * Builds an Error from the "errormessage" and "errortype" context keys, and serializes it into a
 * camelCase map through Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

internal fun errorInfo(contextData: Map<String, Any?>): Error? {
    val errorMessage: String? = contextData["errormessage"] as? String
    val errorType: String? = contextData["errortype"] as? String

    return Error(
        errorMessage = errorMessage,
        errorType = errorType
    )
}

internal fun Error.serializeError(): Map<String, Any?>? {
    val map = mutableMapOf<String, Any?>().apply {
        put("errorMessage", errorMessage)
        put("errorType", errorType)
    }
    return Utils.filterAndMaskEdgeData(map)
}
