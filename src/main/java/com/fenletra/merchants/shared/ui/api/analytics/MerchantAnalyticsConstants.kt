/*
 * Values used to build the analytics section name and product ids.
 */
package com.fenletra.merchants.shared.ui.api.analytics

object MerchantAnalyticsConstants {
    const val SECTION_ACCOUNTS = "accounts-view"
    private const val ACCOUNTS_VIEW = SECTION_ACCOUNTS
    const val PRODUCT_ID_PREFIX = ";"
}
