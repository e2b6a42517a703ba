/*
 * Holds an account number with an optional Label, plus a constant key for that label.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class AccountNumberSection(
    val label: Label?,
    val accountNumber: String,
) {
    companion object {
        const val ACCOUNT_NUMBER_LABEL_KEY = "accountNumber"
    }
}
