/*
 * Holds the text of a header row that can appear among account rows.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data class AccountHeaderViewItem(val text: String) : AccountViewItem
