/*
 * Pairs an account number with a bsb value, both held as plain strings.
 */
package com.fenletra.smartaccess.ui.contract

data class AccountInfo(
    val accountNumber: String,
    val bsb: String
)
