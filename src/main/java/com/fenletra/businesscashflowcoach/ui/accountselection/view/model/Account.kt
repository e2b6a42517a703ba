/*
 * Immutable row for one selectable account, holding identifiers, display text, product codes and a
 * checked flag.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view.model

data class Account(
    val name: String,
    val accountNumber: String,
    val displayableAccountNumber: String,
    val productCode: String,
    val productSubCode: String,
    val checked: Boolean
)
