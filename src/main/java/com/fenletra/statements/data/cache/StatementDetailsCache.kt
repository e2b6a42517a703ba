/*
 * Holds statement detail responses in memory for each account and product pair, and drops them all
 * on logout. StatementsModule gives this cache to StatementDetailsRepositoryImpl, which keeps it
 * apart from the account statement cache even though the two store the same DTO type.
 */
package com.fenletra.statements.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class StatementDetailsCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(
    coroutineScope,
    lifetime
) {
    /**
     * Grows for each new pair until a logout clears it; nothing evicts single entries.
     */
    private var responseMap = mutableMapOf<String, AccountStatementDto>()

    fun setCacheResponseForAccount(accountNumber: String, productCode: String, response: AccountStatementDto) {
        // A second store for the same pair replaces the first.
        responseMap[getCacheKeyForAccount(accountNumber, productCode)] = response
    }

    fun getCacheResponseForAccount(accountNumber: String, productCode: String): AccountStatementDto? {
        return responseMap[getCacheKeyForAccount(accountNumber, productCode)]
    }

    private fun getCacheKeyForAccount(accountNumber: String, productCode: String): String {
        // The same account and product always map to the same key, for example "12345 CC".
        return "$accountNumber $productCode"
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Invalidation events other than LogoutEvent are ignored.
        if (event is LogoutEvent) {
            responseMap.clear()
        }
    }
}
