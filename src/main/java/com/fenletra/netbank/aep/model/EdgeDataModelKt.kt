/*
 * Turns an EdgeDataModel into a nested map for an edge event. The event type, the serialized
 * bank-specific block and the product items go in first. The shared masking counters are then
 * copied into the bank block's additionalpageinfo map, and the counter state is reset.
 */
package com.fenletra.netbank.aep.model

import com.fenletra.netbank.aep.properties.getProductListItems
import com.fenletra.netbank.aep.properties.serializeCommonWealthBankAu
import com.fenletra.netbank.aep.util.MaskingEdgeData

/**
 * Serializes the properties of EdgeDataModel to a Map of String keys and Any values.
 * - This method organizes data into hierarchical structure
 */
fun EdgeDataModel.serializeToEdgeData(): Map<String, Any?> {
    val resultMap = mutableMapOf<String, Any?>()

    resultMap["eventType"] = eventType.type

    commonwealthBankAU?.let { commonWealthBankAu ->
        val commonWealthBankAuMap = commonWealthBankAu.serializeCommonWealthBankAu()
        resultMap["_commonwealthbankau"] = commonWealthBankAuMap
    }

    productListItems?.let { productItems ->
        productItems.getProductListItems()?.let {
            resultMap["productListItems"] =
                it
        }
    }

    // The _commonwealthbankau and additionalpageinfo maps are copied, or created empty when
    // absent, so the result always carries _commonwealthbankau even when commonwealthBankAU is
    // null.
    val maskedData =
        (resultMap["_commonwealthbankau"] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()
    val data =
        (maskedData["additionalpageinfo"] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()

    // update masking data of edge event
    data["globalMaskingFieldCount"] =
        MaskingEdgeData.maskingCounterMap.getOrDefault("globalmaskingcounter", 0) as? Int
    data["globalMaskingFieldName"] =
        MaskingEdgeData.maskingCounterMap.getOrDefault("globalmaskingname", "0 fields masked") as? String

    maskedData["additionalpageinfo"] = data

    // The reset comes only after both counter values have been read into the event.
    MaskingEdgeData.resetData()

    return resultMap.toMutableMap().apply {
        put("_commonwealthbankau", maskedData)
    }
}
