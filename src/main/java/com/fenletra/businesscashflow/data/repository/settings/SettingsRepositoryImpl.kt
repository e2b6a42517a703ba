/*
 * Adapts the settings service into repository results, turning missing accounts into Error and an
 * update response into a success flag.
 */
package com.fenletra.businesscashflow.data.repository.settings

import com.fenletra.businesscashflow.data.service.BusinessCashFlowSettingsService
import com.fenletra.businesscashflow.data.service.model.SettingsRequest

class SettingsRepositoryImpl(
    private val settingsService: BusinessCashFlowSettingsService
) : SettingsRepository {

    override suspend fun getAccounts(profileId: String?): SettingsContentResult {
        val response = settingsService.getAccounts(profileId)

        // Only a null accounts list yields Error, and an empty list still becomes Success.
        return response.accounts
            ?.let { SettingsContentResult.Success(data = it) }
            ?: SettingsContentResult.Error
    }

    override suspend fun updateAccounts(
        accounts: SettingsRequest,
        profileId: String?
    ): Boolean {
        // The service takes profileId first, the reverse of this method's parameter order.
        val response = settingsService.updateAccounts(profileId, accounts)

        return response.isSuccessful
    }
}
