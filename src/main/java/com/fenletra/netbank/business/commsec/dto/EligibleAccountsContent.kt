/*
 * Wraps one required PocketAccountContent so it is passed as a single object.
 */
package com.fenletra.netbank.business.commsec.dto

data class EligibleAccountsContent(
    val pocketAccountContent: PocketAccountContent
)
