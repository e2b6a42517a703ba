/*
 * Threshold amounts, as decimal strings, for rules created through the POST endpoint.
 */
package com.fenletra.business.transactionnotification.dto

internal object Constants {
    const val INCOMING_PATYMENTS_THRESHOLD = "1"
    const val AVAILABLE_BALANCE_THRESHOLD = "500"
}
