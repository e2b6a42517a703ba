/*
 * Drives the opt-out confirmation screen. It logs a page view, loads content from
 * PremierHubContentModel into the view, and logs close or OK clicks before finishing. Every
 * analytics call sends pageName together with whether the user is authenticated.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import com.fenletra.netbank.analytics.OnboardingAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.ui.feature.customersegmentation.model.PremierHubContentModel
import com.fenletra.netbank.utils.UiAuthTools

import javax.inject.Inject

class SupportPriorityOptOutConfirmationPresenter @Inject constructor(

    private val analytics: OnboardingAnalytics,
    private val authTools: UiAuthTools,
    val premierHubContentModel: PremierHubContentModel,
    customerSegmentationSwitch: CustomerSegmentationSwitch
) : BaseMvpPresenter<SupportPriorityOptOutConfirmationView>() {

    /**
     * Built once, at construction. For example, a switch value that lowercases to "abc" gives
     * "abc-banking-optout-confirmation". The !! throws if the switch value is null.
     */
    val pageName = String.format("%s-banking-optout-confirmation", customerSegmentationSwitch.supportPrioritySwitchValue!!.toLowercase())

    fun getContent() {

        // Track the Opt Out Confirmation Page
        analytics.trackUserOnBoardingPage(pageName, authTools.userIsAuthenticated())

        // On success the view is filled; on error it shows the generic error. The model already
        // swaps failures for local content.
        subscribe(
            premierHubContentModel.getContent(),
            { content -> view.setUpViews(content) },
            { view.showGenericErrorLegacy() }
        )
    }

    fun onCloseClick() {

        // User closes the opt-out confirmation page
        analytics.trackUserClickedOnClose(pageName, authTools.userIsAuthenticated())
        view.finish()
    }

    fun onOkClicked() {

        // User Clicked on OK button
        analytics.trackUserClickedOnOkayGotIt(pageName, authTools.userIsAuthenticated())
        view.finish()
    }
}
