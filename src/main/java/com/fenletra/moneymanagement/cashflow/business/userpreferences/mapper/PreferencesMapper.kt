/*
 * Turns a PreferencesResponse into the domain Preferences. A null accounts list becomes an empty
 * settings list, so callers never receive a null settings list.
 */
package com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper

import com.fenletra.moneymanagement.cashflow.business.userpreferences.model.Preferences
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse
import javax.inject.Inject

internal class PreferencesMapper @Inject constructor() {

    fun mapToPreferences(response: PreferencesResponse) = Preferences(
        settings = response.accounts ?: emptyList()
    )
}
