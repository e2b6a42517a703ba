/*
 * Records the confirmation page and its button taps through the analytics helpers and drives
 * FraudActionDoneView in response. onCreate records the page view first, then has the view lay out
 * its actions, then picks an in-app feedback type.
 */
package com.fenletra.netbank.twowaypush.ui.fraudactiondone

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import javax.inject.Inject

private const val OK_ACTION = "ok"
private const val CONTACT_US_ACTION = "contact-us"

class FraudActionDonePresenter @Inject constructor(
    private val analytics: Analytics,
    private val fraudResponseSwitch: DigitalFraudResponseSwitch
) : BaseMvpPresenter<FraudActionDoneView>() {

    fun onOkClicked() {
        trackInteraction(analytics, "confirmation-page", OK_ACTION)
        view.confirmAndFinish()
    }

    fun onContactUsClicked() {
        trackInteraction(analytics, "confirmation-page", CONTACT_US_ACTION)
        view.onContactUs()
    }

    /**
     * The buttons are set up before any feedback prompt is shown. A null feedback type shows
     * nothing.
     */
    fun onCreate(detailEventInd: String?, isFraud: Boolean?) {
        trackPage(analytics, "confirmation-page")
        view.setupActions()
        getFeedbackType(detailEventInd, isFraud)?.also(view::showFeedback)
    }

    /**
     * The switch is read on every call, so setupActions always sees its current value.
     */
    fun isContactUsSwitchEnabled() =
        fraudResponseSwitch.isDigitalFraudResponseRemoteAccessContactUsEnabled

    /**
     * A null flag gives null. RAS picks the fraud or genuine remote access type based on the flag.
     * FTL gives the confirm logon fraud type only when the flag is true, so FTL with false yields
     * no feedback. Any other indicator gives null.
     */
    private fun getFeedbackType(
        detailEventInd: String?,
        isFraudTransaction: Boolean?
    ): FeedbackType? =
        isFraudTransaction?.let { isFraud ->
            when (detailEventInd) {
                "RAS" -> {
                    if (isFraud) {
                        FeedbackType.FRAUD_REMOTE_ACCESS_FRAUD_FLOW
                    } else {
                        FeedbackType.FRAUD_REMOTE_ACCESS_GENUINE_FLOW
                    }
                }
                "FTL" -> {
                    if (isFraud) {
                        FeedbackType.FRAUD_CONFIRM_LOGON_FRAUD_FLOW
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
}
