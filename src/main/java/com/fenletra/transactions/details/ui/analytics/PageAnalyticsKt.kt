/*
 * Builds the analytics product id: PRODUCT_ID alone, or followed by ",;" and a non-blank sales
 * product code.
 */
@file:JvmName("PageAnalyticsKt")

package com.fenletra.transactions.details.ui.analytics

fun processProductId(salesProductCode: String): String {
    return when (salesProductCode.isNotBlank()) {
        true -> "$PRODUCT_ID,;$salesProductCode"
        else -> PRODUCT_ID
    }
}
