/*
 * Declares the hooks a repayment screen calls on its host, adding to those inherited from
 * MainActivityCallback.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener.MainActivityCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem

interface RepaymentCallback : MainActivityCallback {
    /**
     * All four arguments default to null, so callers can pass only the parts they have.
     */
    fun showSuccessPage(
        headerText: String? = null,
        bodyText: String? = null,
        actionButtonText: String? = null,
        analyticsItem: AnalyticsItem? = null
    )

    fun showSetPinPage(accountNumber: String?)

    fun prepareResultForEntryPoint(accountId: Long?)
}
