/*
 * Contract for reading and updating settings accounts, where the optional profile id defaults to
 * null.
 */
package com.fenletra.businesscashflow.data.repository.settings

import com.fenletra.businesscashflow.data.service.model.SettingsRequest

interface SettingsRepository {

    suspend fun getAccounts(profileId: String? = null): SettingsContentResult

    suspend fun updateAccounts(
        accounts: SettingsRequest,
        profileId: String? = null
    ): Boolean
}
