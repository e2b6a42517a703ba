/*
 * Immutable account record holding only text fields plus a selection flag, with value-based
 * equality and copy.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

data class AccountUi(
    val bsb: String,
    val number: String,
    val formattedNumber: String,
    val numberWithoutBsb: String,
    val accountName: String,
    val balance: String,
    val salesProductId: String,
    val isSelected: Boolean
)
