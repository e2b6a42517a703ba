/*
 * Turns page events into analytics records and view instructions: each handler calls trackPage or
 * trackInteraction first, then tells the view what to do. A request type equal to "declined" in
 * any case switches the page name to the wallet-declined one. onCreate calls setupActions before
 * any feedback request, so the buttons are wired first.
 */
package com.fenletra.netbank.twowaypush.ui.noactionrequired

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import javax.inject.Inject

/**
 * Implementation of [BaseMvpPresenter] for the no action required fragment
 */
class NoActionRequiredPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<NoActionRequiredView>() {

    fun onChangePasswordClicked() {
        trackInteraction(analytics,
            CUSTOMER_CONFIRMED_PAGE_NAME,
            CHANGE_PASSWORD_ACTION
        )
        view.callChangePassword()
    }

    fun onCreate(detailEventInd: String?, requestType: String) {
        view.setupActions()
        // Only "FTL" maps to a feedback type; null or any other indicator shows none.
        getFeedbackType(detailEventInd)?.let {
            view.showFeedback(it)
        }
        // Case-insensitive, e.g. "Declined" is logged as customer-confirmed-wallet-declined.
        if (requestType.equals(REQUEST_TYPE_DECLINED, true))
            trackPage(analytics, CUSTOMER_CONFIRMED_WALLET_DECLINED_PAGE_NAME)
        else trackPage(analytics, CUSTOMER_CONFIRMED_PAGE_NAME)
    }

    /**
     * requestType defaults to null for the fraud 5X layout, which then logs under
     * customer-confirmed.
     */
    fun onInfoClick(learnMore: String, requestType: String? = null) {
        learnMore.let {
            // An empty link records nothing and opens nothing.
            if (it.isNotEmpty()) {
                if (requestType != null && requestType.equals(REQUEST_TYPE_DECLINED, true)) {
                    trackInteraction(analytics,
                        CUSTOMER_CONFIRMED_WALLET_DECLINED_PAGE_NAME,
                        FRAUD_LEARN_MORE
                    )
                } else {
                    trackInteraction(analytics,
                        CUSTOMER_CONFIRMED_PAGE_NAME,
                        FRAUD_LEARN_MORE
                    )
                }
                view.openUrlActionLink(it)
            }
        }
    }

    fun onOkClicked(actionUri: String? = null) {
        // The fragment sends a non-empty URI only for declined requests; that tap opens the link
        // instead of calling confirmAndFinish.
        if (!actionUri.isNullOrEmpty()) {
            trackInteraction(analytics,
                CUSTOMER_CONFIRMED_WALLET_DECLINED_PAGE_NAME,
                FRAUD_MOBILE_PAYMENTS
            )
            view.openUrlActionLink(actionUri)
        } else {
            trackInteraction(analytics,
                CUSTOMER_CONFIRMED_PAGE_NAME,
                OK_ACTION
            )
            view.confirmAndFinish()
        }
    }

    private fun getFeedbackType(detailEventInd: String?): FeedbackType? {
        // Exact, case-sensitive match; null yields null.
        return when {
            (detailEventInd == "FTL") -> FeedbackType.FRAUD_CONFIRM_LOGON_GENUINE_FLOW
            else -> null
        }
    }
}

/**
 * Analytics
 */
private const val CUSTOMER_CONFIRMED_PAGE_NAME = "customer-confirmed"
private const val CUSTOMER_CONFIRMED_WALLET_DECLINED_PAGE_NAME = "customer-confirmed-wallet-declined"
private const val CHANGE_PASSWORD_ACTION = "change-password"
private const val FRAUD_LEARN_MORE = "learn-more"
private const val FRAUD_MOBILE_PAYMENTS = "learn-on-mobile-payments"
private const val OK_ACTION = "ok"
/**
 * Same value as the fragment's own constant; both must stay equal so layout choice and analytics
 * agree on what counts as declined.
 */
private const val REQUEST_TYPE_DECLINED = "declined"
