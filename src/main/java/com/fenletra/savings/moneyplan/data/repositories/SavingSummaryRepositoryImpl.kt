/*
 * Implements the repository by forwarding every call unchanged to the Retrofit service, with no
 * caching, mapping or error handling, so service exceptions reach the caller as they are.
 */
package com.fenletra.savings.moneyplan.data.repositories

import com.fenletra.savings.moneyplan.data.services.SavingSummaryService
import com.fenletra.savings.moneyplan.data.services.model.CustomerPreference
import com.fenletra.savings.moneyplan.data.services.model.PreferenceUpdateRequest
import com.fenletra.savings.moneyplan.data.services.model.SavingSummary

internal class SavingSummaryRepositoryImpl(
    private val savingSummaryService: SavingSummaryService
) : SavingSummaryRepository {

    override suspend fun getSaveSummaryDetails(): SavingSummary =
        savingSummaryService.getSaveSummaryDetails()

    override suspend fun getMoneyManagementPreferences(): CustomerPreference =
        savingSummaryService.getMoneyManagementPreferences()

    /**
     * Returns the server's reply to the POST, not the request that was passed in, so callers see
     * the state the server reports.
     */
    override suspend fun updateMoneyManagementPreference(
        request: PreferenceUpdateRequest
    ): CustomerPreference =
        savingSummaryService.updateMoneyManagementPreferences(request)
}
