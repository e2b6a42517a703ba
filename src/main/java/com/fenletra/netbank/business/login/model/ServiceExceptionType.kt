/*
 * Separates no network, an outage carrying a JSON payload, and any other uncaught exception.
 */
package com.fenletra.netbank.business.login.model

import org.json.JSONObject

sealed class ServiceExceptionType {
    object NoNetwork : ServiceExceptionType()
    data class Outage(
        val info: JSONObject,
    ) : ServiceExceptionType()

    object UncaughtException : ServiceExceptionType()
}
