/*
 * Holds an account's required name and number, plus optional description and bank name.
 */
package com.fenletra.transactions.details.business.model

data class AccountInfo(
    val name: String,
    val number: String,
    val description: String?,
    val bankName: String?,
)
