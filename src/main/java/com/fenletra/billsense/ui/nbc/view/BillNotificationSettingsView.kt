/*
 * Lets a presenter choose which notification settings screen the host shows, with optional
 * preferences for the combined screen.
 */
package com.fenletra.billsense.ui.nbc.view

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.netbank.base.BaseMvpView

interface BillNotificationSettingsView : BaseMvpView {

    fun showNbcBillsSettings()

    fun showPredictedAndBPayBillsNotificationSettings(preferences: BillsNotificationPreferences?)

    fun showPredictedBillsNotificationSettings()
}
