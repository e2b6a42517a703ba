/*
 * Error screens reported to analytics, each carrying the page name string that is sent.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class ErrorPage(val value: String) {
    APP_ERROR("app-error"),
    GENERIC_ERROR("generic-taas-error"),
    DYNAMIC_ERROR("dynamic-taas-error"),
    POSSIBLE_DUPLICATE_ERROR("possible-duplicate-error"),
    DYNAMIC_MULTIPLE_ERROR("dynamic-taas-multiple-error"),
    INELIGIBLE_ERROR("ineligible-to-trade-error"),
    /**
     * Shares the value "error" with EVERYDAY_MAPPED_ERROR, so the string alone cannot tell these
     * two pages apart.
     */
    INSUFFICIENT_BALANCE_ERROR("error"),

    EVERYDAY_GENERIC_ERROR("investwithdraw-any"),
    EVERYDAY_MAPPED_ERROR("error")
}
