/*
 * Credit/debit filter choices: a query value, null for ANY, and an analytics tag.
 */
package com.fenletra.accounts.details.ui.searchfilter

internal enum class CreditDebitType(val value: String?, val omnitureValue: String) {
    ANY(null, "filter-any"),
    CREDIT("Credit", "filter-credit"),
    DEBIT("Debit", "filter-debit")
}
