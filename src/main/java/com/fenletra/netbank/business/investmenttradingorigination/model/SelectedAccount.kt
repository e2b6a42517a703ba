/*
 * Holds an account number and bsb as two plain, unvalidated strings.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class SelectedAccount(
    val accountNumber: String,
    val bsb: String
)
