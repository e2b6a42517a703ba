/*
 * User actions in account selection: toggling one account by its number, and asking to create the
 * profile.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.core.viewmodel.Intention

sealed class SelectAccountsIntention : Intention {
    class UpdateSelectedAccounts(val accountNumber: String, val isSelected: Boolean) : SelectAccountsIntention()
    object CreateProfile : SelectAccountsIntention()
}
