/*
 * Account details from the mapper, with a non-null account list and reasonCode.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitAccounts(
    val youthSaverAccounts: List<KitYouthSaverAccount>,
    val session: KitSession?,
    val reasonCode: String,
)
