/*
 * Carries two timestamps as raw strings; the industry one may be absent.
 */
package com.fenletra.netbank.business.commsec.dto

data class Timestamps(
    val compositionTimestamp: String,
    val industryTimestamp: String?
)
