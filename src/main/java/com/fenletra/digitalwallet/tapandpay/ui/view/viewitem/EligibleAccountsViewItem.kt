/*
 * Loaded state that carries an available fund text, mixed header and account rows, and a button
 * label.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data class EligibleAccountsViewItem(
    val availableFundText: String,
    val accountViewItems: List<AccountViewItem>,
    val buttonText: String
) : EligibleAccountsContentViewItem
