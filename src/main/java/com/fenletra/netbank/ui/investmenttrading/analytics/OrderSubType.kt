/*
 * Order subtypes with their reported strings, plus a reverse lookup from a string back to the
 * constant.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class OrderSubType(val value: String) {
    REGULAR("regular"),
    MARKET("market"),
    LIMIT("limit");

    companion object {
        /**
         * Scans entries for an exact, case-sensitive match: "market" gives MARKET, while "Market"
         * or "" give null. The values are distinct, so at most one constant can match.
         */
        fun fromValue(value: String): OrderSubType? {
            return entries.find { it.value == value }
        }
    }
}
