/*
 * Enumerates loan types, each holding its string form in value.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

enum class LoanType(val value: String) {
    REFINANCE("Refinance"),
    TOP_UP("TopUp")
}
