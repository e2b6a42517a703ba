/*
 * Lists what a presenter can ask of the bill settings screen: show each row, put the BPAY view
 * bills row into a loading, error, set-up or not-set-up state, show a retry dialog, and open the
 * related screens.
 */
package com.fenletra.billsense.ui.nbc.view

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.netbank.base.BaseMvpView

interface NbcBillSettingsView : BaseMvpView {

    fun showPredictedBills()

    fun showPredictedBillsNotificationSettings(preferences: BillsNotificationPreferences?)

    fun showBillsLoading()

    fun showBPayViewBills()

    fun showBPayViewBillsNotAvailableScreen()

    fun showBPayViewBillsNotAvailable()

    fun showBPayViewBillsNotSetUp()

    fun showBPayViewBillsNotSetUpScreen()

    fun showBPayViewBillsSettingsScreen()

    /**
     * The message defaults to null, and the fragment then shows a generic error text.
     */
    fun showBPayViewBillsErrorDialog(errorMessage: String? = null)

    fun showBPayViewBillsError()

    fun showBPayViewBillsSetUp()
}
