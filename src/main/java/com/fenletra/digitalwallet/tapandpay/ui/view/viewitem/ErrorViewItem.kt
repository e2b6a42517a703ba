/*
 * Error state that gives the eligible-accounts content a title, a message and a button label.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data class ErrorViewItem(
    val title: String,
    val message: String,
    val buttonText: String
) : EligibleAccountsContentViewItem
