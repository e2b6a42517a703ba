/*
 * Loads and saves business account inclusion settings for the current business profile. Each call
 * first resolves the profile id, then calls SettingsRepository with it. Loaded data is mapped
 * through SettingsMapper, while a save returns the repository's Boolean. A successful save also
 * notifies BusinessSummaryCacheLifetime of invalidation.
 */
package com.fenletra.businesscashflow.business.settings

import com.fenletra.businesscashflow.business.settings.model.SettingsAccount
import com.fenletra.businesscashflow.business.settings.model.SettingsResult
import com.fenletra.businesscashflow.data.repository.settings.SettingsContentResult
import com.fenletra.businesscashflow.data.repository.settings.SettingsRepository
import com.fenletra.businesscashflow.data.service.model.SettingsAccountRequest
import com.fenletra.businesscashflow.data.service.model.SettingsRequest
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import javax.inject.Inject

class SettingsModelImpl @Inject constructor(
    private val repository: SettingsRepository,
    private val mapper: SettingsMapper,
    private val businessSummaryCacheLifetime: BusinessSummaryCacheLifetime,
    private val appProfilesModel: AppProfilesModel,
) : SettingsModel {

    /**
     * Yields null when the current profile is not a BusinessProfile, and that null id is still
     * passed to the repository.
     */
    private suspend fun getCurrentProfileId(): String? =
        (appProfilesModel.getCurrentProfileState() as? BusinessProfile)?.id

    /**
     * Every non-Success repository result collapses into the single SettingsResult.Error, which
     * carries no detail.
     */
    override suspend fun getAccounts(): SettingsResult =
        when (val result = repository.getAccounts(getCurrentProfileId())) {
            is SettingsContentResult.Success -> SettingsResult.Success(mapper.toDomain(result.data))
            else -> SettingsResult.Error
        }

    override suspend fun updateAccounts(accounts: List<SettingsAccount>): Boolean {
        val profileId = getCurrentProfileId()
        val request = SettingsRequest(
            accounts = accounts.map { account ->
                SettingsAccountRequest(
                    accountNumber = account.accountNumber,
                    include = account.included,
                )
            }
        )
        val success = repository.updateAccounts(request, profileId)
        // Invalidation follows only a confirmed save, so a failed update leaves cached summary
        // data untouched.
        if (success) {
            businessSummaryCacheLifetime.notifyInvalidation()
        }
        return success
    }
}
