/*
 * Converts merchant context data into a Merchant, wrapping the single name in a list, and
 * serializes it through Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

data class Merchant(
    val merchantCategoryCode: String? = null,
    val merchantDetail: String? = null,
    val merchantDetailDescription: String? = null,
    val merchantName: List<String>? = null
)

fun merchantInfo(contextData: Map<String, Any?>) = run {
    val merchantCategoryCode: String? = contextData["merchantcategorycode"] as? String
    val merchantDetail: String? = contextData["merchantdetail"] as? String
    val merchantDetailDescription: String? = contextData["merchantdetaildescription"] as? String
    /**
     * This is never null. A missing or non-String merchantname gives an empty list, and "Cafe"
     * gives ["Cafe"].
     */
    val merchantName: List<String>? = listOfNotNull(contextData["merchantname"] as? String)
    Merchant(
        merchantCategoryCode = merchantCategoryCode,
        merchantDetail = merchantDetail,
        merchantDetailDescription = merchantDetailDescription,
        merchantName = merchantName
    )
}

fun Merchant.serializeMerchant() = run {
    val keyValue: MutableMap<String, Any?> = mutableMapOf(
        "merchantCategoryCode" to merchantCategoryCode,
        "merchantDetail" to merchantDetail,
        "merchantDetailDescription" to merchantDetailDescription
    )
    // The other three keys are always added, even as null. merchantName is added only when
    // non-empty, so the empty list from merchantInfo leaves the key out.
    if (!merchantName.isNullOrEmpty()) {
        keyValue["merchantName"] = merchantName
    }
    Utils.filterAndMaskEdgeData(keyValue)
}
