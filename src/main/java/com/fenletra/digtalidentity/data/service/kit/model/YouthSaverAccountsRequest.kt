package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Pairs the session identifiers with the accounts chosen; the list may be empty.
 */
data class YouthSaverAccountsRequest (
    @field:c_2("session")
    val session: SessionDetails,
    @field:c_2("youthSaverAccounts")
    val youthSaverAccounts: List<YouthSaverAccounts>
)
