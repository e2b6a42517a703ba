/*
 * Interaction names, product id and section shared by every CRS tracker.
 */
package com.fenletra.customercrs.ui.analytics

internal const val INT_CONFIRM = "confirm"

internal const val INT_NEXT = "next"

internal const val PRODUCT_ID = "000684"

internal const val SECTION = "product-origination"
