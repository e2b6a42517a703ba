package com.fenletra.businesscashflow.ui.utils

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

private const val BUSINESS_CASH_FLOW_COACH_MESSAGE_DISMISSED_KEY = "BusinessCashFlowCoachMessageDismissClicked"

/**
 * Preference utils for displaying [BusinessCashFlowCoachMessageScreen] only once.
 */
class BusinessCashFlowCoachMessagePreference @Inject constructor(
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
    private val businessCashFlowCoachFlag: BusinessCashFlowCoachFlag
) {

    /**
     * Returns true if the coach message has been dismissed previously
     */
    private fun isCashFlowCoachDismissedClicked(): Boolean {
        // A missing value counts as not dismissed.
        return dataStorage.get(BUSINESS_CASH_FLOW_COACH_MESSAGE_DISMISSED_KEY, Boolean::class) ?: false
    }

    /**
     * Called when coach message is dismissed clicked
     */
    fun onCashFlowCoachMessageDismissed() {
        dataStorage.set(BUSINESS_CASH_FLOW_COACH_MESSAGE_DISMISSED_KEY, true)
    }

    /**
     * Returns true if coach message should be shown
     */
    fun shouldShowCashFlowCoachMessage(): Boolean {
        // The flag is checked first, so storage is never read while the flag is off. Dismissal is
        // permanent because nothing resets the key.
        return businessCashFlowCoachFlag.variation() && !isCashFlowCoachDismissedClicked()
    }
}
