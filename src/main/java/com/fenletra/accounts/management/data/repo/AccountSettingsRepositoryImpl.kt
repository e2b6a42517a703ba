/*
 * Serves account settings from a cache keyed by hashed account number and calls the remote service
 * only when the cache lacks something the caller asked for. On a cache miss, getSettings fetches
 * every requested section. On a hit, it flags the requested sections that are null and passes them
 * to considerCachedDataAndReloadIfNecessary. That step fetches just those sections and merges them
 * into the cached copy, or returns the cache unchanged when nothing is missing or the fetch
 * throws. Each fetched result has a null linked-card section replaced with an empty list and is
 * then saved back under the same key.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.cache.AccountConfigurationCache
import com.fenletra.accounts.management.data.model.AccountSettingsResponse
import com.fenletra.accounts.management.data.model.LinkedCards
import com.fenletra.accounts.management.data.services.AccountManageService
import javax.inject.Inject
import timber.log.Timber

internal class AccountSettingsRepositoryImpl @Inject constructor(
    private val accountManageService: AccountManageService,
    private val accountConfigurationCache: AccountConfigurationCache
) : AccountSettingsRepository {

    /**
     * When all five flags are false, the cache is returned without a network call. Otherwise only
     * the flagged sections are requested. For example, with only missingTaxProfileData true, the
     * service is asked just for the tax profile, and that field is merged into the cached
     * response.
     */
    private suspend fun considerCachedDataAndReloadIfNecessary(
        productCode: String,
        hashedAccountNumber: String,
        missingLinkedCardsData: Boolean,
        missingRepaymentAccountData: Boolean,
        missingTaxProfileData: Boolean,
        missingCardLimitsData: Boolean,
        missingAutoPayData: Boolean,
        cachedData: AccountSettingsResponse
    ): AccountSettingsResponse {
        return if (
            missingLinkedCardsData ||
            missingRepaymentAccountData ||
            missingTaxProfileData ||
            missingCardLimitsData ||
            missingAutoPayData
        ) {
            // reload the missing pieces, falling back to the cached data on failure
            try {
                getFreshData(
                    productCode,
                    hashedAccountNumber,
                    missingLinkedCardsData,
                    missingRepaymentAccountData,
                    missingTaxProfileData,
                    missingCardLimitsData,
                    missingAutoPayData,
                    cachedData
                )
            } catch (err: Throwable) {
                // A failed refresh is logged and the possibly incomplete cached data is returned,
                // so on a cache hit the caller never sees the exception.
                Timber.e(err)
                return cachedData
            }
        } else {
            cachedData
        }
    }

    /**
     * Exceptions from the service propagate from here. The cache-hit path catches them, but the
     * cache-miss call in getSettings does not.
     */
    private suspend fun getFreshData(
        productCode: String,
        hashedAccountNumber: String,
        shouldRetrieveLinkedCards: Boolean,
        shouldRetrieveRepaymentAccount: Boolean,
        shouldRetrieveTaxProfile: Boolean,
        shouldRetrieveCardLimits: Boolean,
        shouldRetrieveCardAutoPay: Boolean,
        cachedData: AccountSettingsResponse? = null
    ): AccountSettingsResponse {
        val freshResponse = accountManageService
            .getAccountSettings(
                productCode,
                hashedAccountNumber,
                shouldRetrieveLinkedCards,
                shouldRetrieveRepaymentAccount,
                shouldRetrieveTaxProfile,
                shouldRetrieveCardLimits,
                shouldRetrieveCardAutoPay
            )

        val response = if (cachedData != null) {
            // Takes each flagged section from the fresh response and keeps the cached value for
            // every unflagged one. This way a partial request cannot overwrite sections it did not
            // ask for.
            cachedData.copy(
                linkedCards = if (shouldRetrieveLinkedCards) freshResponse.linkedCards else cachedData.linkedCards,
                taxProfileDetails = if (shouldRetrieveTaxProfile) freshResponse.taxProfileDetails else cachedData.taxProfileDetails,
                autoPayDetails = if (shouldRetrieveCardAutoPay) freshResponse.autoPayDetails else cachedData.autoPayDetails,
                creditLimitChange = if (shouldRetrieveCardLimits) freshResponse.creditLimitChange else cachedData.creditLimitChange,
                preferredRepaymentAccount = if (shouldRetrieveRepaymentAccount) freshResponse.preferredRepaymentAccount else cachedData.preferredRepaymentAccount
            )
        } else {
            freshResponse
        }

        // Normalising before saving makes the stored entry carry non-null linkedCards. The next
        // getSettings call therefore does not flag linked cards as missing.
        val finalResponse = replaceNullLinkedCardFieldWithEmptyList(response)

        // Overwrites the entry that getSettings reads, so later calls see the merged result.
        accountConfigurationCache
            .save(hashedAccountNumber, finalResponse)

        return finalResponse
    }

    /**
     * Replaces null linked card field with an empty list. This allows
     * the results to be retrieved from the cache next time and prevents
     * retrieving missing linked cards again.
     */
    private fun replaceNullLinkedCardFieldWithEmptyList(rawResponse: AccountSettingsResponse): AccountSettingsResponse {
        val linkedCards = rawResponse.linkedCards ?: LinkedCards(
            message = null,
            cards = emptyList()
        )

        // Rebuilds the response from the same five sections and changes only linkedCards.
        return AccountSettingsResponse(
            linkedCards = linkedCards,
            autoPayDetails = rawResponse.autoPayDetails,
            taxProfileDetails = rawResponse.taxProfileDetails,
            creditLimitChange = rawResponse.creditLimitChange,
            preferredRepaymentAccount = rawResponse.preferredRepaymentAccount
        )
    }

    override suspend fun getSettings(
        productCode: String,
        hashedAccountNumber: String,
        linkedCardsRequested: Boolean,
        repaymentAccountRequested: Boolean,
        taxProfileRequested: Boolean,
        cardLimitsRequested: Boolean,
        cardAutoPayRequested: Boolean
    ): AccountSettingsResponse {
        // see if there is something we can pull out of the cache.
        val cachedData = accountConfigurationCache.get(hashedAccountNumber, AccountSettingsResponse::class)
        // if we have cached data, does the cached data have everything we need?
        if (cachedData != null) {
            // Each flag is true only when the section was requested and is null in the cache. For
            // example, linkedCardsRequested true with cached linkedCards null gives true, while
            // taxProfileRequested false gives false whatever the cache holds.
            val missingLinkedCardsData = linkedCardsRequested && cachedData.linkedCards == null
            val missingRepaymentAccountData = repaymentAccountRequested && cachedData.preferredRepaymentAccount == null
            val missingTaxProfileData = taxProfileRequested && cachedData.taxProfileDetails == null
            val missingCardLimitsData = cardLimitsRequested && cachedData.creditLimitChange == null
            val missingAutoPayData = cardAutoPayRequested && cachedData.autoPayDetails == null

            return considerCachedDataAndReloadIfNecessary(
                productCode,
                hashedAccountNumber,
                missingLinkedCardsData,
                missingRepaymentAccountData,
                missingTaxProfileData,
                missingCardLimitsData,
                missingAutoPayData,
                cachedData
            )
        } else {
            // we have nothing in the cache, so refresh for the data we are really interested in.
            // there will be no previous data to take into account.
            return getFreshData(
                productCode,
                hashedAccountNumber,
                linkedCardsRequested,
                repaymentAccountRequested,
                taxProfileRequested,
                cardLimitsRequested,
                cardAutoPayRequested
            )
        }
    }
}
