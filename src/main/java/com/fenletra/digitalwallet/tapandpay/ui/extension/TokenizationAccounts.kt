/*
 * Wraps each tokenization account in an AccountListViewItem, keeping the list's order and size.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountListViewItem

fun List<TokenizationAccount>.toAccountViewItems(): List<AccountListViewItem> {
    return map { AccountListViewItem(it) }
}
