/*
 * Defines the argument and query keys shared by the navigation code. It also reads the account
 * number and tracking id from a deep link's query.
 */
package com.fenletra.surepay.ui.navigation

import android.net.Uri

const val TRANSACTION_TRACKING_ID = "transactionTrackingId"

const val SUREPAY_STARTING_TAB = "surePayStartingTab"

const val ACCOUNT_NUMBER = "accountNumber"

internal fun Uri.accountNumber(): String? {
    return getQueryParameter(ACCOUNT_NUMBER)
}

internal fun Uri.transactionTrackingID(): String? {
    return getQueryParameter(TRANSACTION_TRACKING_ID)
}
