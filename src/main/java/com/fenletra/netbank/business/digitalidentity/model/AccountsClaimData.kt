/*
 * Groups a claim name and a sharing reason code with a list of accounts.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * All three fields are nullable, so a null account list is distinct from an empty one.
 */
data class AccountsClaimData(
    val claimName: String?,
    val accountSharingReasonCode: String?,
    val accounts: List<Account>?
)
