/*
 * Contract the switches presenter drives. It picks the onboarding or settings layout and sets
 * switch states. It shows or hides the reminders panel and reports the BPay view-bills state on
 * the drill-down or opens its settings screens. It also covers loading, the dialogs, moving to the
 * done or offboarding screens, and closing.
 */
package com.fenletra.billsense.ui.nbc.view

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.netbank.base.BaseMvpView

/**
 * MVP View for [NbcOnboardingSwitchesFragment]
 */
@Suppress("TooManyFunctions")
interface NbcOnboardingSwitchesView : BaseMvpView {

    fun setUpHeaderForSettingsFlow()

    fun setupSettingsFlowView(isNewBillsSwitchEnabled: Boolean, content: NbcOnboardingContent)

    fun setupOnboardingFlowView(isNewBillsSwitchEnabled: Boolean, content: NbcOnboardingContent)

    /**
     * Turns the master reminders switch on and also reports that to the presenter.
     */
    fun setBillReminderSwitchValue()

    fun setSwitchesValues(preferences: BillsNotificationPreferences)

    fun turnOnLevelTwoSwitches()

    fun closeScreen()

    fun goBackToBillsNotifications()

    fun switchOffBillRemindersMasterSwitch()

    fun fetchStaticContent()

    fun showRemindersPanel(content: NbcOnboardingContent)

    fun hideRemindersPanel()

    fun showBPayViewBillsNotAvailableScreen()

    fun showBPayViewBillsNotAvailable()

    fun showBillsLoading()

    fun showBPayViewBillsNotSetUpScreen()

    fun showBPayViewBillsNotSetUp()

    fun showBPayViewBillsSettingsScreen()

    fun showBPayViewBillsSetUp()

    fun showViewLoaded()

    fun showViewLoading()

    fun showBPayViewBillsError()

    /**
     * When the message is null, the fragment uses the generic error text as the dialog title.
     */
    fun showBPayViewBillsErrorDialog(errorMessage: String? = null)

    fun showConfirmCancelDialog()

    fun showNbcOnboardingDoneScreen(
        content: NbcOnboardingContent,
        notificationsChoice: BillsNotificationPreferences
    )

    fun showNbcOffboardingScreen(content: NbcOnboardingContent)
}
