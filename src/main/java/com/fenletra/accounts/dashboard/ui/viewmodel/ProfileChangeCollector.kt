/*
 * On each profile change, reloads accounts and bills only when the always-on-retries flag is off,
 * then clears the notifications cache.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileChangeCollector(
    private val model: AccountsViewModel,
) : FlowCollector<ProfileChangeReason> {

    override suspend fun emit(value: ProfileChangeReason) {

        if (!model.accountsListAlwaysOnRetriesFlag.variation()) {
            // Load only if always on retries is off
            model.loadAccountsAndBills()
        }
        // Runs on every emission, whatever the flag returns.
        model.accountNotificationsManager.clearCache()
    }
}
