/*
 * Drives the confirmation step for cancelling an active cardless cash request. onConfirmClicked
 * records the confirm event and then sends the cancel call through cardlessCashModel, with a
 * progress dialog shown while it runs. The decline path only records analytics. A successful
 * response deletes the locally stored token and refreshes the notification feed, so the dashboard
 * stops showing the cancelled code.
 */
package com.fenletra.netbank.feature.dashboardredesign.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.dashboardredesign.analytics.CardlessCashandFindUsAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashModel
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashCancelView
import javax.inject.Inject

/**
 * Presenter of [CardlessCashCancelView].
 *
 * @property cardlessCashModel [CardlessCashModel].
 */
class CardlessCashCancelPresenter @Inject constructor(
    private val cardlessCashModel: CardlessCashModel,
    private val myNotificationsManager: MyNotificationsManager,
    analytics: Analytics,
) : BaseMvpPresenter<CardlessCashCancelView>() {

    /**
     * Built in the init block from the injected Analytics rather than being injected itself.
     */
    var cardlessCashandFindUsAnalytics: CardlessCashandFindUsAnalyticsImpl

    init {
        cardlessCashandFindUsAnalytics = CardlessCashandFindUsAnalyticsImpl(analytics)
    }

    /**
     * Cancel a request from the user for cardless cash.
     *
     * @param token String.
     */
    private fun cancelCardlessCash(token: String?) {
        view.showProgressDialog()

        // A null token never reaches the network; the user gets the generic error dialog instead.
        token?.let {
            subscribe(
                cardlessCashModel.cancelCardlessCash(it),
                {
                    // A non-successful response and a stream error both end in the same generic
                    // error dialog, and neither path deletes the stored token.
                    if (it.isSuccessful) {
                        // The token is removed before the feed refresh, so the refreshed dashboard
                        // reads it as having no active cardless cash.
                        CardlessCashUtils.deleteToken()
                        myNotificationsManager.refreshFeed()
                        view.showSuccess()
                        view.hideProgressDialog()
                    } else {
                        view.hideProgressDialog()
                        view.showGenericErrorAlertDialog()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } ?: view.showGenericErrorAlertDialog()
    }

    private fun trackCancelYesCashCode() {
        cardlessCashandFindUsAnalytics.trackCancelYesCashCode()
    }

    /**
     * When the user confirms the cancellation.
     *
     * @param token String.
     */
    fun onConfirmClicked(token: String?) {
        // The confirm event is recorded before the request starts, so it is counted even when the
        // token is null or the cancel fails.
        trackCancelYesCashCode()
        cancelCardlessCash(token)
    }

    fun trackCancelNoCashCode() {
        cardlessCashandFindUsAnalytics.trackCancelNoCashCode()
    }
}
