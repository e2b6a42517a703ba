/*
 * Fills the offboarding screen from the manager's stored content and records a view event. If the
 * content is null, it shows the generic error instead and sends no analytics. Back and continue
 * both return to the dashboard.
 */
package com.fenletra.netbank.ui.homein.offboarding

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics
import javax.inject.Inject

internal class HomeInOffboardingPresenter @Inject constructor(
  private val homeInManager: HomeInManager,
  private val analytics: HomeInAnalytics.Offboarding
) : BaseMvpPresenter<HomeInOffboardingView>() {

  fun onCreate() {
    val merchantOffBoarding = homeInManager.getContent()
    if (merchantOffBoarding == null) {
      view.showGenericErrorAlertDialog()
      return
    }
    analytics.onView()
    view.showMerchantOffBoarding(merchantOffBoarding)
  }

  fun onBackClicked() {
    view.showDashboard()
  }

  fun onContinuedClicked() {
    view.showDashboard()
  }

}
