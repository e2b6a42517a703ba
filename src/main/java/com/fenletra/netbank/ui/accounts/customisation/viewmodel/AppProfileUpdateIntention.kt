/*
 * Sealed Intention set in which three cases carry data: an ordered list of account id strings, or
 * a single non-null account id.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class AppProfileUpdateIntention : Intention {
    /**
     * List order is part of the payload and of data-class equality, so the same ids in a different
     * order compare unequal.
     */
    data class OnSaveClicked(val orderedAccounts: List<String>) : AppProfileUpdateIntention()
    object OnBackClicked : AppProfileUpdateIntention()
    data class OnAccountHiddenConfirmed(val accountId: String) : AppProfileUpdateIntention()
    data class OnAccountHiddenCancelled(val accountId: String) : AppProfileUpdateIntention()
}
