/*
 * State for when no account is eligible, holding a message and a button label.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data class NoEligibleAccountsViewItem(
    val message: String,
    val buttonText: String
) : EligibleAccountsContentViewItem
