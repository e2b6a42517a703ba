/*
 * Holds the values read from a deep link: five required string identifiers and six nullable
 * optional fields, and implements java.io.Serializable.
 */
package com.fenletra.netbank.business.mfa.model

import java.io.Serializable
import java.time.ZonedDateTime

data class MfaDeepLinkContent(
    val correlationId: String,
    val decisionId: String,
    val authenticationRequestId: String,
    val transactionId: String,
    val clientIP: String,
    val dateTime: ZonedDateTime?,
    val location: String?,
    val userAgent: String?,
    val longitude: String?,
    val latitude: String?,
    val zoom: String?
) : Serializable
