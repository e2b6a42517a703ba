/*
 * Maps four loan kinds to ids "1" to "4"; from returns null for null or unmatched text.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

enum class LoanType(val value: String) {
    OWNER_OCCUPIED("1"),
    INVESTMENT("2"),
    REFINANCE("3"),
    CONSTRUCTION("4");

    companion object {
        fun from(value: String?): LoanType? {
            return LoanType.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
