/*
 * Implements the use case by passing both operations straight to PreferencesRepository. It reads
 * through the non-legacy fetchUserPreferences and performs no session-cache clearing or
 * invalidation events of its own.
 */
package com.fenletra.moneymanagement.cashflow.business.userpreferences

import com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper.PreferencesMapper
import com.fenletra.moneymanagement.cashflow.business.userpreferences.model.Preferences
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository
import javax.inject.Inject

internal class UserPreferencesUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val mapper: PreferencesMapper
) : UserPreferencesUseCase {

    /**
     * The repository response goes through the same mapper, so null accounts become an empty list.
     */
    override suspend fun getUserPreferences(): Preferences =
        mapper.mapToPreferences(preferencesRepository.fetchUserPreferences())

    override suspend fun setUserPreferences(accounts: List<AccountItem>) =
        preferencesRepository.setUserPreferences(accounts = accounts)
}
