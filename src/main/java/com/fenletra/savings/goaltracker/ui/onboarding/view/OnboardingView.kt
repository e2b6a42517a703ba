package com.fenletra.savings.goaltracker.ui.onboarding.view

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode

/**
 * Screen contract of the goal onboarding shown after a goal is created or automated, as
 * OnboardingPresenter drives it.
 */
interface OnboardingView : BaseMvpView {

    fun getString(@StringRes resId: Int): String

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String

    // Shows the get started action with the given text.
    fun showGetStarted(text: String)

    // Shows the three onboarding pages; the last page's animation follows the automation mode.
    fun showViewPager(page1Text: String, page2Text: String, page3Text: String, automationMode: AutomationMode)

    // Ends the onboarding for the goal account.
    fun closeFlow(goalAccount: Account?)
}
