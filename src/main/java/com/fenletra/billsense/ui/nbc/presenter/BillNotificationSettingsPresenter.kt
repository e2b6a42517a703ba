/*
 * Chooses which notification settings screen to show when the view becomes visible, based on the
 * view mode and a feature switch. In uplifted settings mode it loads preferences from the model
 * asynchronously and hands them to the view, or shows a generic error dialog if the load fails.
 */
package com.fenletra.billsense.ui.nbc.presenter

import com.fenletra.billsense.business.BillsNotificationSettingsModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.nbc.view.BillNotificationSettingsView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class BillNotificationSettingsPresenter @Inject constructor(
    private val notificationSettingsModel: BillsNotificationSettingsModel,
    private val billHubSwitch: BillHubSwitch
) : BaseMvpPresenter<BillNotificationSettingsView>() {

    private fun getPredictedBillsNotificationSettings() {
        subscribe(notificationSettingsModel.getNbcPreferences(),
            onSuccess = { nbcPreferences ->
                view.showPredictedAndBPayBillsNotificationSettings(nbcPreferences)
            },
            onError = {
                view.showGenericErrorAlertDialog()
            })
    }

    fun onViewVisible(viewMode: NbcPreferencesViewMode?) {
        // A null mode is the predicted-bills entry point. A non-null mode other than SETTINGS
        // makes no view call at all.
        if (viewMode != null) {
            if (viewMode == NbcPreferencesViewMode.SETTINGS && billHubSwitch.isBillhubNotificationPreferencesUpliftEnabled()) {
                getPredictedBillsNotificationSettings()
            } else if (viewMode == NbcPreferencesViewMode.SETTINGS) {
                view.showNbcBillsSettings()
            }
        } else {
            // The mode is null here, so the feature switch is never consulted on this path.
            view.showPredictedBillsNotificationSettings()
        }
    }
}
