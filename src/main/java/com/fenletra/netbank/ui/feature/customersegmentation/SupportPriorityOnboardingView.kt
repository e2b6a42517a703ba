/*
 * Declares what a presenter can tell the support priority onboarding screen to do. It can set up
 * the toolbar from a SupportPrioritySwitch and choose Premier or Private copy. It can reveal
 * opt-out, contact, rewards, feedback and dismiss elements, and it can close the screen.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.base.BaseMvpView

/**
 * MVP view for the support priority onboarding screen.
 */
interface SupportPriorityOnboardingView : BaseMvpView {
    fun showToolbar(supportPrioritySwitch: SupportPrioritySwitch)

    fun showPremierCopy()

    fun showPrivateCopy()

    fun showConfirmOptOutscreen()

    fun showContactUsView()

    fun showRewardsView()

    fun showGiveFeedBackView()

    fun showDismissButton()

    fun showOptOut()

    fun showConfirmOptOut()

    fun finish()
}
