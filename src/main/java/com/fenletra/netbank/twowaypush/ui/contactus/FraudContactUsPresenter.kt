/*
 * Records analytics for each action on the contact screen and then tells the view to carry it out.
 * Every handler logs an interaction on the fraud-confirmed page before its view call, so the event
 * is tracked whatever the view then does with it.
 */
package com.fenletra.netbank.twowaypush.ui.contactus

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudContactMethod
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import javax.inject.Inject

private const val CALL_NOW_ACTION = "call-now"
private const val CALL_LATER_ACTION = "call-later"
private const val CALL_OVERSEAS_ACTION = "call-overseas"
private const val CHANGE_PASSWORD_ACTION = "change-password"
private const val CONFIRMATION_OK_ACTION = "ok"

internal class FraudContactUsPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<FraudContactUsView>() {

    /**
     * setupActions runs before the page is tracked, and it wires the click listeners that reach
     * the handlers below.
     */
    fun onCreate() {
        view.setupActions()
        trackPage(analytics, "fraud-confirmed")
    }

    fun onCallNowClicked() {
        trackInteraction(analytics,
            pageName = "fraud-confirmed",
            interaction = CALL_NOW_ACTION
        )
        view.callNow()
    }

    fun onCallFromOverseasClicked() {
        trackInteraction(analytics,
            pageName = "fraud-confirmed",
            interaction = CALL_OVERSEAS_ACTION
        )
        view.callFromOverseas()
    }

    fun onOkClicked() {
        trackInteraction(analytics,
            pageName = "fraud-confirmed",
            interaction = CONFIRMATION_OK_ACTION
        )
        view.onOkClicked()
    }

    fun onCallLaterClicked() {
        trackInteraction(analytics,
            pageName = "fraud-confirmed",
            interaction = CALL_LATER_ACTION
        )
        view.callLater()
    }

    fun onChangePasswordClicked() {
        trackInteraction(analytics,
            pageName = "fraud-confirmed",
            interaction = CHANGE_PASSWORD_ACTION
        )
        view.callChangePassword()
    }

    /**
     * Unlike the fixed handlers, this one takes both the interaction tag and the destination from
     * the contact method. Its analyticsTag is logged, and its url goes to navigateToDeeplink.
     */
    fun onContactMethodClicked(contactMethod: FraudContactMethod) {
        trackInteraction(analytics,
            pageName = "fraud-confirmed",
            interaction = contactMethod.analyticsTag
        )
        view.navigateToDeeplink(contactMethod.url)
    }
}
