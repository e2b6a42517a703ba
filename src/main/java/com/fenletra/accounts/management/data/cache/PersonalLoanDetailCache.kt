/*
 * Caches personal loan lookups in a map, keyed by account number, the oneToSign flag and
 * sub-product code. Callers check getCachedResponseForPersonalLoan before fetching and store the
 * outcome with setCachedResponseForPersonalLoan. Entries survive every invalidation event except
 * LogoutEvent.
 */
package com.fenletra.accounts.management.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class PersonalLoanDetailCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    /**
     * Whole Result values are stored, so a failure outcome is cached and returned just like a
     * success.
     */
    private val personalLoanDetailsStore =
        mutableMapOf<String, Result<PersonalLoanResponse, ReasonStatus>>()

    private fun getKeyForPersonalLoanCall(
        accountNumber: String,
        oneToSign: Boolean,
        subProductCode: String
    ): String {
        // The three parts are joined as text, e.g. "123", true and "PL1" give "123truePL1".
        return accountNumber + oneToSign + subProductCode
    }

    /**
     * Returns null when this combination of arguments has never been stored.
     */
    fun getCachedResponseForPersonalLoan(
        accountNumber: String,
        oneToSign: Boolean,
        subProductCode: String
    ): Result<PersonalLoanResponse, ReasonStatus>? {
        return personalLoanDetailsStore[
            getKeyForPersonalLoanCall(accountNumber, oneToSign, subProductCode)
        ]
    }

    fun setCachedResponseForPersonalLoan(
        accountNumber: String,
        oneToSign: Boolean,
        subProductCode: String,
        valueToCache: Result<PersonalLoanResponse, ReasonStatus>
    ) {
        // Storing the same combination again replaces the earlier Result.
        personalLoanDetailsStore[
            getKeyForPersonalLoanCall(accountNumber, oneToSign, subProductCode)
        ] = valueToCache
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Any other event type leaves the stored responses untouched.
        if (event is LogoutEvent) {
            personalLoanDetailsStore.clear()
        }
    }
}
