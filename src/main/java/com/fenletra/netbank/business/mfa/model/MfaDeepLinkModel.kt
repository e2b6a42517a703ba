/*
 * Names the query parameter keys read by mapToMfaDeepLinkContent; the timestamp, longitude and
 * latitude keys are datetime, lon and lat, not their constant names.
 */
package com.fenletra.netbank.business.mfa.model

internal object MfaDeepLinkModel {
    const val CORRELATION_ID = "correlationId"
    const val DECISION_ID = "decisionId"
    const val AUTHENTICATION_REQUEST_ID = "authenticationRequestId"
    const val TRANSACTION_ID = "transactionId"
    const val CLIENT_IP = "clientIP"
    const val TRANSACTION_DATETIME = "datetime"
    const val USER_AGENT = "userAgent"
    const val LOCATION = "location"
    const val LONGITUDE = "lon"
    const val LATITUDE = "lat"
    const val ZOOM = "zoom"
}
