/*
 * Describes a navigation the screen has yet to perform. Its selected account may be null.
 */
package com.fenletra.overseaspayments.ui.accountselector.model

sealed interface PendingNavigation {
    data class NavigateNext(val selectedAccount: AccountSelectorItem?) : PendingNavigation
}
