/*
 * Contract the done-screen presenter uses to fill the screen from content and chosen preferences,
 * then move on to offboarding.
 */
package com.fenletra.billsense.ui.nbc.view

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.netbank.base.BaseMvpView

interface NbcOnboardingDoneView : BaseMvpView {

    fun setUpView(
        onboardingContent: NbcOnboardingContent,
        notificationsPreferences: BillsNotificationPreferences
    )

    fun showNbcOffboardingScreen(onboardingContent: NbcOnboardingContent)
}
