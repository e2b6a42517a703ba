/*
 * Tracks the confirm-customer-details screen: a view event, an update-details tap, and a confirm
 * tap that also marks the end milestone.
 */
package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

/**
 * Confirm customer details analytics
 *
 * @param analytics [Analytics]
 */
class ConfirmCustomerDetailsAnalyticsImpl(
    analytics: Analytics,
    homeInOnBoardingSwitch: HomeInOnBoardingSwitch
): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.ConfirmCustomerDetails {

    // -- Constants -- //
    override val pageName = "confirm-customer-details-homein"
    private val confirmAction = "confirm"
    private val updateDetailsAction = "update-details"

    // -- Actions -- //
    override fun onConfirmClicked() {
        // Confirm sends two events in order: first the plain confirm interaction, then a page
        // record carrying the end milestone.
        simpleTrackInteraction(confirmAction)
        // The page record is copied so that only the milestone is added and the section, page and
        // experiment fields stay as built.
        track(page().copy(milestone = milestoneEnd))
    }
    /**
     * No milestone is set here, because updating details does not end the flow.
     */
    override fun onUpdateDetailsClicked() = simpleTrackInteraction(updateDetailsAction)

    // -- Views -- //
    override fun onView() = simpleTrackPage()
}
