package com.fenletra.netbank.ui.investmenttrading.analytics.implementation

/**
 * Everyday investing error codes that are reported as eligibility errors, each with the context
 * key and message sent for it.
 */
enum class EverydayErrorContext(val code: String, val key: String, val contextMessage: String) {
    EI302("EI302", ErrorContextKey.ERROR_MESSAGE.value, EI302_CONTEXT_MESSAGE),
    EI004("EI004", ErrorContextKey.ERROR_MESSAGE.value, EI004_CONTEXT_MESSAGE),
    EI011("EI011", ErrorContextKey.ERROR_MESSAGE.value, EI011_CONTEXT_MESSAGE),
    EI125("EI125", ErrorContextKey.ERROR_MESSAGE.value, EI125_CONTEXT_MESSAGE),
    EI026("EI026", ErrorContextKey.ERROR_MESSAGE.value, EI026_CONTEXT_MESSAGE),
    EI027("EI027", ErrorContextKey.ERROR_MESSAGE.value, EI027_CONTEXT_MESSAGE),
    EI017("EI017", ErrorContextKey.ERROR_MESSAGE.value, EI017_CONTEXT_MESSAGE),
    EI019("EI019", ErrorContextKey.ERROR_MESSAGE.value, EI019_CONTEXT_MESSAGE),
    EI005("EI005", ErrorContextKey.ERROR_MESSAGE.value, EI005_CONTEXT_MESSAGE)
}
