package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.ExternalPartyAccountsSubscriptionDto

/**
 * A missing "accounts" key yields null rather than an empty list.
 */
data class ExternalPartyAccountsSubscriptionsResponse(
    @field:c_2("accounts") val accounts: List<ExternalPartyAccountsSubscriptionDto>?,
)
