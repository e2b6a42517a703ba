/*
 * Contract for reading the user's account preferences and for saving which accounts are included.
 */
package com.fenletra.moneymanagement.cashflow.business.userpreferences

import com.fenletra.moneymanagement.cashflow.business.userpreferences.model.Preferences
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem

interface UserPreferencesUseCase {
    suspend fun getUserPreferences(): Preferences
    suspend fun setUserPreferences(accounts: List<AccountItem>)
}
