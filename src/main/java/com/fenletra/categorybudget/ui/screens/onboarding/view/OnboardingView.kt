/*
 * Screen contract through which a presenter opens information pages or frequency setup.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import com.fenletra.netbank.base.BaseMvpView

interface OnboardingView : BaseMvpView {
  fun showInformationPages()
  fun showSetLimitFrequencyView()
}
