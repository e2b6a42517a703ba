package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Accounts may be null; the list is kept apart from claimName and the reason code.
 */
data class NetworkAccountsClaimData(
    @JsonFieldName("claimName")
    val claimName: String?,

    @JsonFieldName("accountSharingReasonCode")
    val accountSharingReasonCode: String?,

    @JsonFieldName("accounts")
    val accounts: List<Account>?
)
