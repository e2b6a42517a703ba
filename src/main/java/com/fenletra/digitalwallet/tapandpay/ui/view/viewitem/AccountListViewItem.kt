/*
 * Wraps a TokenizationAccount with a mutable selection flag that starts false; because the flag is
 * a constructor property, it takes part in equals and hashCode.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount

data class AccountListViewItem(
    val account: TokenizationAccount,
    var isSelected: Boolean = false
) : AccountViewItem
