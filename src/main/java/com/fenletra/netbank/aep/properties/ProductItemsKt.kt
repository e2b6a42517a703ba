/*
 * Reads "&&products" from context data and splits it into SKU maps after removing semicolons, so "
 * a;, b" gives SKUs a and b. Null or empty input yields null.
 */
package com.fenletra.netbank.aep.properties

fun ProductItems.getProductListItems(): List<Map<String, String>>? {
    return if (product?.isNotEmpty() == true) {
        val convertProductItemsToString = product.replace(";", "")
        convertProductItemsToString.split(",").map {
            mapOf("SKU" to it.trim())
        }
    } else null
}

fun productItemsInfo(contextData: Map<String, Any?>) = ProductItems(
    product = contextData["&&products"] as? String
)
