/*
 * Declares five parameterless Boolean checks for callers to query; each implementation decides how
 * the values are produced.
 */
package com.fenletra.billsense.business.switches

interface BillHubSwitch {
    fun isPaymentMandatesEnabled(): Boolean
    fun isManualBillsEnhancementEnabled(): Boolean
    fun isNewBillsPreference(): Boolean
    fun isBillSenseDynamicEntryPointsEnabled(): Boolean
    fun isBillhubNotificationPreferencesUpliftEnabled(): Boolean
}
