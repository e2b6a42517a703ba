/*
 * Stateless singleton that marks the eligible-accounts content as still loading.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data object AccountsLoadingViewItem : EligibleAccountsContentViewItem
