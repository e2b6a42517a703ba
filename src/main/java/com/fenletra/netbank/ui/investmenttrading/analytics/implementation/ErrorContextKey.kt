/*
 * Key names for error context entries, each constant carrying its lowercase key text in value.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation

enum class ErrorContextKey(val value: String) {
    ERROR_MESSAGE("errormessage"),
    ERROR_TYPE("errortype"),
    INVEST_FLOW("investflow"),
    WITHDRAW_FLOW("withdrawflow")
}
