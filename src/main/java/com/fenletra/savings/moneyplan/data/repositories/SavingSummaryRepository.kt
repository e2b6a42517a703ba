/*
 * Abstracts the savings summary and account preference calls behind suspend functions, so callers
 * depend on this contract rather than on the Retrofit service.
 */
package com.fenletra.savings.moneyplan.data.repositories

import com.fenletra.savings.moneyplan.data.services.model.CustomerPreference
import com.fenletra.savings.moneyplan.data.services.model.PreferenceUpdateRequest
import com.fenletra.savings.moneyplan.data.services.model.SavingSummary

interface SavingSummaryRepository {

    suspend fun getSaveSummaryDetails(): SavingSummary

    suspend fun getMoneyManagementPreferences(): CustomerPreference

    suspend fun updateMoneyManagementPreference(
        request: PreferenceUpdateRequest
    ): CustomerPreference
}
