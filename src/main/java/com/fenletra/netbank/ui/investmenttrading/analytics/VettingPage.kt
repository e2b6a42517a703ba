/*
 * Vetting screen kinds without string values; the constants themselves are passed on.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class VettingPage {
    HARD,
    SOFT,
    SOFT_PARTIAL,
    SOFT_FULL
}
