/*
 * Presents the preferences recap step of onboarding. When visible, it keeps the onboarding
 * content, tracks the page and renders that content with the chosen notification preferences. Next
 * forwards the kept content to the offboarding screen.
 */
package com.fenletra.billsense.ui.nbc.presenter

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.nbc.view.NbcOnboardingDoneView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class NbcOnboardingDonePresenter @Inject constructor(
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<NbcOnboardingDoneView>() {

    private val pageName = "nbc-preferences-recap"
    /**
     * Starts as default content, so pressing Next before onViewVisible forwards that default.
     */
    var content = NbcOnboardingContent()

    fun onNextClicked() {
        view.showNbcOffboardingScreen(content)
    }

    fun onViewVisible(onboardingContent: NbcOnboardingContent, notificationsPreferences: BillsNotificationPreferences) {
        this.content = onboardingContent
        analytics.trackPageV2(pageName)
        view.setUpView(onboardingContent, notificationsPreferences)
    }
}
