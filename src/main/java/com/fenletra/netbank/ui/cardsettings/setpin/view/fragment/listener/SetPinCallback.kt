/*
 * Adds to the shared title and button calls what a host of the set-PIN screen must offer:
 * recording a completed or cancelled result, and opening the error or success page, each with all
 * arguments optional.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.AnalyticsItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessPageArgs

internal interface SetPinCallback : MainActivityCallback {
    fun prepareResultForCompleted()

    fun prepareResultForCancelled()

    fun showErrorPage(
        headerText: String? = null,
        bodyText: String? = null,
        icon: String? = null,
        actionButtonText: String? = null,
        analyticsItem: AnalyticsItem? = null,
    )

    fun showSuccessPage(args: SuccessPageArgs? = null)
}
