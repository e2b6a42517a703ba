/*
 * Declares the net-position and cache-invalidation queries that AccountsModelImpl implements
 * besides AccountsModel, visible only inside this module.
 */
package com.fenletra.accounts.dashboard.business.usecase

import com.fenletra.accounts.dashboard.business.model.AccountBalanceSummary
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.profileswitching.business.api.domain.ProfileState

internal interface AccountsModelInternal {
    fun getNetPosition(accounts: List<AccountSummary>, currentProfileState: ProfileState?): AccountBalanceSummary?

    fun isAccountsCacheInvalidated(): Boolean
}
