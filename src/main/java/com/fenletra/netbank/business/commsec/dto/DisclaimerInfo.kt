/*
 * Pairs a timestamp string and a body with a non-null list of DisclaimerLink entries.
 */
package com.fenletra.netbank.business.commsec.dto

data class DisclaimerInfo(
    val timeStamp: String,
    val body: String,
    val disclaimerLink: List<DisclaimerLink>
)
