/*
 * Bundles three required text fields with an Action list that may be null, which is distinct from
 * an empty list.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecContent(
    val importantInformation: String,
    val accountDetailsDisclaimer: String,
    val accountHoldingsDisclaimer: String,
    val actions: List<Action>?
)
