/*
 * Holds SurePay analytics tag constants and builds the product id string sent with them.
 */
package com.fenletra.surepay.ui.api

const val PRODUCT_ID_SUREPAY: String = "FE020"

/**
 * With code "X1" this returns ";$PRODUCT_ID_SUREPAY,;X1"; with null it returns the SurePay id
 * alone.
 */
fun getSurepayWithAccountSalesProductId(salesProductCode: String?): String {
    return if (salesProductCode != null) ";$PRODUCT_ID_SUREPAY,;$salesProductCode" else PRODUCT_ID_SUREPAY
}

const val INTERACTION_SUREPAY: String = "surepay-entry-tile"
const val INTERACTION_SUREPAY_TRANSACTION_ENTRY_POINT: String =
    "surepay-transaction-selected"
