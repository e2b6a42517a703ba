/*
 * Holds an optional link and title, each of which may be null independently.
 */
package com.fenletra.transactions.details.business.model

data class OverdrawMoreInfo(
    val link: String?,
    val title: String?,
)
