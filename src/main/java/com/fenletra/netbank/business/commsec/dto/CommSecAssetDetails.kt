/*
 * Holds a hideAll flag, a Payload and a response timestamp kept as a plain String.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecAssetDetails(
    val hideAll: Boolean,
    val payload: Payload,
    val responseDateTime: String
)
