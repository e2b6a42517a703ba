/*
 * Sealed parent of the loading, account list, error and no-eligible-accounts states, so a when
 * over them can be exhaustive.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

sealed interface EligibleAccountsContentViewItem
