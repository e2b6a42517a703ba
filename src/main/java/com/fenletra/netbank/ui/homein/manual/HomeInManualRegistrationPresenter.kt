/*
 * Reads HomeIn content from the manager in onCreate. If there is none, it shows a generic error
 * dialog; otherwise it logs a view event and renders the content. Each button logs its own
 * analytics event and then sends the user to the dashboard.
 */
package com.fenletra.netbank.ui.homein.manual

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics

class HomeInManualRegistrationPresenter(
    private val homeInManager: HomeInManager,
    private val analytics: HomeInAnalytics.ManualRegistration
) : BaseMvpPresenter<HomeInManualRegistrationView>() {

    /**
     * A null result from getContent means no view event is logged.
     */
    fun onCreate() {
        val content = homeInManager.getContent()

        if (content == null) {
            view.showGenericErrorAlertDialog()
        } else {
            analytics.onView()
            view.showManualRegistration(content)
        }
    }

    fun onContinueClicked() {
        analytics.onLaterClicked()
        view.showDashboard()
    }

    fun onNotNowClicked() {
        analytics.onNotInterestedClicked()
        view.showDashboard()
    }
}
