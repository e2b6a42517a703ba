/*
 * Turns an encoded transaction string into a map of its query parameters, and names the keys for
 * the session, decision and expiry values.
 */
package com.fenletra.authorize3dsecure.payments.ui.helper

import androidx.core.net.toUri

internal const val TRANSACTION_DETAIL_SESSION_ID = "sessionId"
internal const val TRANSACTION_DETAIL_DECISION_ID = "decisionId"
internal const val TRANSACTION_DETAIL_DATE_KEY = "expiryDate"

internal fun stringToTransactionDetails(encodedTransactionDetail: String?): Map<String, String> {
    // Null or empty input returns an empty map without any parsing.
    return if (encodedTransactionDetail.isNullOrEmpty()) {
        emptyMap()
    } else {
        val decodedTransactionDetails = encodedTransactionDetail.toUri()
        // A repeated name keeps only its first value, and a missing value becomes an empty string.
        return decodedTransactionDetails.queryParameterNames.associateWith { param ->
            decodedTransactionDetails.getQueryParameter(param) ?: ""
        }
    }
}
