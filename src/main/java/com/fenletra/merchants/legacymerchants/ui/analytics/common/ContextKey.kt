/*
 * Gives each page detail context key a fixed string in value.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

enum class ContextKey(val value: String) {
    CONTEXT_KEY_PAGE_DETAIL_NAME("pagedetailname"),
    CONTEXT_KEY_PAGE_DETAIL_VALUE("pagedetailvalue"),
    /**
     * Additional keys mirror the main name and value pair above.
     */
    CONTEXT_KEY_ADDITIONAL_PAGE_DETAIL_NAME("additionalpagedetailname"),
    CONTEXT_KEY_ADDITIONAL_PAGE_DETAIL_VALUE("additionalpagedetailvalue")
}
