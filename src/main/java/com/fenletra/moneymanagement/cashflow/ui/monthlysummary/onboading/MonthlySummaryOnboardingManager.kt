/*
 * Records in app preference storage whether onboarding for a given key has been shown. An unset
 * key reads as false, so onboarding shows until setFeatureOnboardingShown stores true for that
 * key.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class MonthlySummaryOnboardingManager @Inject constructor(
    @AppPreferencesStorage private val dataStorage: DataStorage
) {
    fun shouldShowFeatureOnboarding(key: String): Boolean {
        return !dataStorage.get(key, false)
    }

    fun setFeatureOnboardingShown(key: String) {
        dataStorage.set(key, true)
    }
}
