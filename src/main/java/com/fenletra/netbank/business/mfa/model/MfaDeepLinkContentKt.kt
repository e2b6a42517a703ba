/*
 * Builds an MfaDeepLinkContent from a Uri's query parameters, looking each one up by its key in
 * MfaDeepLinkModel. The five identifier parameters must be present, or the mapping throws
 * IllegalStateException. The other fields become null when absent or blank, or unparsable for the
 * timestamp.
 */
@file:JvmName("MfaDeepLinkContentKt")

package com.fenletra.netbank.business.mfa.model

import android.net.Uri
import java.time.ZonedDateTime

internal fun Uri.mapToMfaDeepLinkContent(): MfaDeepLinkContent {
    // checkNotNull rejects only a missing parameter; a present but empty value such as
    // correlationId= still passes.
    val correlationId = checkNotNull(getQueryParameter(MfaDeepLinkModel.CORRELATION_ID))
    val decisionId = checkNotNull(getQueryParameter(MfaDeepLinkModel.DECISION_ID))
    val authenticationRequestId = checkNotNull(getQueryParameter(MfaDeepLinkModel.AUTHENTICATION_REQUEST_ID))
    val transactionId = checkNotNull(getQueryParameter(MfaDeepLinkModel.TRANSACTION_ID))
    val clientIP = checkNotNull(getQueryParameter(MfaDeepLinkModel.CLIENT_IP))
    // A blank timestamp is not filtered out first; it just fails ZonedDateTime.parse, which
    // expects ISO_ZONED_DATE_TIME text with an offset.
    val dateTime =
        getQueryParameter(MfaDeepLinkModel.TRANSACTION_DATETIME)?.mapToZonedDateTime()
    // ifBlank turns an empty or whitespace-only value into null, so each optional text field is
    // either null or non-blank.
    val userAgent =
        getQueryParameter(MfaDeepLinkModel.USER_AGENT)?.ifBlank { null }
    val location =
        getQueryParameter(MfaDeepLinkModel.LOCATION)?.ifBlank { null }
    val longitude =
        getQueryParameter(MfaDeepLinkModel.LONGITUDE)?.ifBlank { null }
    val latitude =
        getQueryParameter(MfaDeepLinkModel.LATITUDE)?.ifBlank { null }
    val zoom =
        getQueryParameter(MfaDeepLinkModel.ZOOM)?.ifBlank { null }

    return MfaDeepLinkContent(
        correlationId = correlationId,
        decisionId = decisionId,
        authenticationRequestId = authenticationRequestId,
        transactionId = transactionId,
        clientIP = clientIP,
        dateTime = dateTime,
        location = location,
        userAgent = userAgent,
        longitude = longitude,
        latitude = latitude,
        zoom = zoom
    )
}

/**
 * Converts a String representation of a [ZonedDateTime] to a [ZonedDateTime] object.
 * Returns null if the conversion fails.
 *
 * Contract:
 * Guarantees: Returns [ZonedDateTime] if conversion is successful; otherwise, returns null
 */
private fun String.mapToZonedDateTime(): ZonedDateTime? =
    runCatching { ZonedDateTime.parse(this) }.getOrNull()
