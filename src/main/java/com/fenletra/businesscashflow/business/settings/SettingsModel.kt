package com.fenletra.businesscashflow.business.settings

import com.fenletra.businesscashflow.business.settings.model.SettingsAccount
import com.fenletra.businesscashflow.business.settings.model.SettingsResult

/**
 * Contract for the Settings business logic layer.
 *
 * [getAccounts] fetches the user's business account list with their current inclusion status.
 * [updateAccounts] persists the user's selection, invalidating the shared cache on success.
 */
interface SettingsModel {
    /**
     * Returns Error for any non-success repository result; Success may hold an empty list.
     */
    suspend fun getAccounts(): SettingsResult
    /**
     * True only when the update was stored; the cache is invalidated only then.
     */
    suspend fun updateAccounts(accounts: List<SettingsAccount>): Boolean
}
