/*
 * Lets the offboarding presenter open the dashboard or fill the screen from stored content.
 */
package com.fenletra.netbank.ui.homein.offboarding

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInContent

internal interface HomeInOffboardingView : BaseMvpView {

  fun showDashboard()

  fun showMerchantOffBoarding(homeInContent: HomeInContent)

}
