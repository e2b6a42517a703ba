/*
 * Maps investment context data into an Investment and back to camelCase keys for
 * Utils.filterAndMaskEdgeData. The code comes from whichever of two keys is set first.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

data class Investment(
    val investmentCode: String? = null,
    val investmentExchange: String? = null,
    val investmentType: String? = null
)

fun investmentInfo(contextData: Map<String, Any?>) = run {
    val investmentCode = contextData.getInvestmentCode() as? String
    val investmentExchange: String? = contextData["investmentexchange"] as? String
    val investmentType: String? = contextData["investmenttype"] as? String
    Investment(investmentCode, investmentExchange, investmentType)
}

fun Investment.serializeInvestment() = run {
    val keyValue: MutableMap<String, Any?> = mutableMapOf(
        "investmentCode" to investmentCode,
        "investmentExchange" to investmentExchange,
        "investmentType" to investmentType,
    )
    Utils.filterAndMaskEdgeData(keyValue)
}

private fun Map<String, Any?>.getInvestmentCode(): Any? {
    // When both keys are set, assetdetail wins. A non-String assetdetail makes investmentCode null
    // at the cast in investmentInfo rather than falling back to investmentcode.
    val investmentCode: Any? = get("assetdetail")
        ?: get("investmentcode")
    return investmentCode
}
