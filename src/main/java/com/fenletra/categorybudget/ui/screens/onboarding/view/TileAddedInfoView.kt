/*
 * Screen contract through which a presenter moves on to the spend summary.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import com.fenletra.netbank.base.BaseMvpView

interface TileAddedInfoView : BaseMvpView {
  fun showSpendSummary()
}
