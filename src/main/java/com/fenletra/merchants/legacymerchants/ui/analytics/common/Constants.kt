/*
 * Holds fixed strings sent with analytics events.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

object Constants {
    const val SECTION_ACCOUNTS = "accounts-view"
    private const val ACCOUNTS_VIEW = SECTION_ACCOUNTS
    /**
     * Placed before each product code, so code ABC with feature HOME yields ";ABC,;FE124".
     */
    const val PRODUCT_ID_PREFIX = ";"

    const val MERCHANT_TERMINAL_CLOSURE_PAGE_DETAIL_NAME = "merchant-closure-type"
    const val MERCHANT_TERMINAL_CLOSURE_PAGE_ADDITIONAL_DETAIL_NAME = "closure-reason"
}
