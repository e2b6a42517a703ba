/*
 * Turns an accounts subscriptions response into a list of ExternalPartyAccount, needing no
 * injected dependencies.
 */
package com.fenletra.partnerships.business.accounts

import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountsSubscriptionsResponse
import javax.inject.Inject

class ExternalPartyAccountsMapper @Inject constructor() {

    fun mapToExternalPartyAccounts(
        externalPartyAccountsSubscriptionsResponse: ExternalPartyAccountsSubscriptionsResponse
    ): List<ExternalPartyAccount> =
        externalPartyAccountsSubscriptionsResponse.accounts
            ?.map {
                ExternalPartyAccount(
                    displayTitle = checkNotNull(it.displayTitle),
                    displayText = checkNotNull(it.displayText),
                    logoUrl = checkNotNull(it.logoUrl),
                    accountId = checkNotNull(it.accountIdentifier),
                    analyticsProductId = checkNotNull(it.analyticsProductId),
                    partnerReference = checkNotNull(it.partnerReference)
                )
            }
            ?: emptyList()
}
