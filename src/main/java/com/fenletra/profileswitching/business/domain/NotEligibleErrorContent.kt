/*
 * Holds the not-eligible error texts; only body may be null.
 */
package com.fenletra.profileswitching.business.domain

data class NotEligibleErrorContent(
    val header: String,
    val body: String?,
    val primaryButtonTitle: String
)
