/*
 * Wraps a single broadcast message body as an immutable value.
 */
package com.fenletra.netbank.business.commsec.dto

data class BroadcastContent(
    val body: String
)
