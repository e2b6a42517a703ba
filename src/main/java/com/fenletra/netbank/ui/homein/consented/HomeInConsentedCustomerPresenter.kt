/*
 * Chooses which copy the consented-customer screen shows: when HomeInManager reports the variant
 * "experiment_group" it loads the experiment content, otherwise the standard content. If the
 * chosen content is null, the view shows a generic error dialog and onCreate returns early, so
 * analytics.onView is only logged once content is shown. Back and continue both send the user to
 * the dashboard.
 */
package com.fenletra.netbank.ui.homein.consented

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics
import javax.inject.Inject

class HomeInConsentedCustomerPresenter @Inject constructor(
    private val homeInManager: HomeInManager,
    private val analytics: HomeInAnalytics.ConsentedCustomer,
) : BaseMvpPresenter<HomeInConsentedCustomerView>() {

    // region State

    fun onCreate() {
        if (homeInManager.getExperimentVariant() == "experiment_group") {
            val content = homeInManager.getExperimentContent() ?: run {
                view.showGenericErrorAlertDialog()
                return
            }
            view.showExperimentConsentedCustomer(content)
        } else {
            val content = homeInManager.getContent() ?: run {
                view.showGenericErrorAlertDialog()
                return
            }
            view.showConsentedCustomer(content)
        }
        analytics.onView()
    }

    // endregion

    // region Actions

    fun onBackClicked() {
        view.showDashboard()
    }

    fun onContinueClicked() {
        view.showDashboard()
    }

    // endregion
}
