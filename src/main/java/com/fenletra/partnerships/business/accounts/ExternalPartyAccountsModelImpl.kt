/*
 * Delegates caching and the linked flag to the repository, and maps the repository's retail
 * response into accounts.
 */
package com.fenletra.partnerships.business.accounts

import com.fenletra.partnerships.data.repository.ExternalPartyRepository
import javax.inject.Inject

class ExternalPartyAccountsModelImpl @Inject constructor(
    private val externalPartyRepository: ExternalPartyRepository,
    private val mapper: ExternalPartyAccountsMapper,
) : ExternalPartyAccountsModel {

    override fun invalidateExternalPartyAccountsCache() {
        externalPartyRepository.invalidateExternalPartyAccountsCache()
    }

    /**
     * Reads the flag last written by retrieveExternalPartyAccountsSubscriptions; it does not fetch
     * anything itself.
     */
    override fun isExternalPartnerServiceLinked(): Boolean {
        return externalPartyRepository.externalPartnerServiceLinkedFlag
    }

    override suspend fun retrieveExternalPartyAccountsSubscriptions(): List<ExternalPartyAccount> {
        val externalPartyFromRetailApiResponse =
            externalPartyRepository.retrieveExternalPartyAccountsSubscriptionsFromRetail()

        val externalPartyAccounts = mapper.mapToExternalPartyAccounts(externalPartyFromRetailApiResponse)

        // Records whether any account was mapped: an empty list sets the flag false, and one or
        // more accounts set it true.
        externalPartyRepository.externalPartnerServiceLinkedFlag = externalPartyAccounts.isNotEmpty()
        return externalPartyAccounts
    }
}
