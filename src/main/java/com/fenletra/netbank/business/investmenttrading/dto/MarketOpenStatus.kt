/*
 * Open and closed market states, each with a display string value.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class MarketOpenStatus(val value: String) {
    OPEN("Open"),
    CLOSED("Closed")
}
