/*
 * Contract for the takeover screen: loading content (optionally from a given value), filling the
 * view and opening notification settings with it.
 */
package com.fenletra.billsense.ui.nbc.view

import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.netbank.base.BaseMvpView

/**
 * Interface for NbcOnboarding screen view
 */
interface NbcOnboardingTakeoverView : BaseMvpView {

    fun fetchStaticContent(content: NbcOnboardingContent? = null)

    fun setUpView(content: NbcOnboardingContent)

    fun openNotificationSettingsScreen(onboardingContent: NbcOnboardingContent)
}
