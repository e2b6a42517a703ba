/*
 * Keeps account settings responses keyed by account number hash, on the storage and lifetime
 * handed to the KeyValueCache base. save writes a whole response under a hash. onInvalidationEvent
 * handles five change events, each carrying a hash: it reads that hash's stored response and
 * writes it back with only the matching field set to null. Any other invalidation event clears the
 * whole cache.
 */
package com.fenletra.accounts.management.data.cache

import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime
import com.fenletra.accounts.interfaces.data.AccountConfigurationChangeEvent
import com.fenletra.accounts.management.data.model.AccountSettingsResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.VolatileMemoryStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.KeyValueCache
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

internal class AccountConfigurationCache @Inject constructor(
    @VolatileMemoryStorage dataStorage: DataStorageV2,
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    cacheLifetime: AccountConfigurationCacheLifetime
) : KeyValueCache(
    dataStorage = dataStorage,
    coroutineScope = coroutineScope,
    lifetime = cacheLifetime
) {
    /**
     * The hash string is the key as given, so the handlers below only find this entry when an
     * event carries exactly the same hash.
     */
    suspend fun save(accountNumberHash: String, accountSettingsResponse: AccountSettingsResponse) {
        set(key = accountNumberHash, value = accountSettingsResponse)
    }

    /**
     * Events that are not one of these five, including those outside
     * AccountConfigurationChangeEvent, fall through to else and wipe every entry, not just one
     * account.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is AccountConfigurationChangeEvent.PreferredRepaymentAccountChanged ->
                onPreferredRepaymentAccountChanged(event)
            is AccountConfigurationChangeEvent.LinkedCardsChanged -> onLinkedCardsChanged(event)
            is AccountConfigurationChangeEvent.CardLimitChanged -> onCardLimitChanged(event)
            is AccountConfigurationChangeEvent.TaxProfileChanged -> onTaxProfileChanged(event)
            is AccountConfigurationChangeEvent.CardAutoPayChanged -> onCardAutoPayChanged(event)
            else -> clear()
        }
    }

    /**
     * All five handlers follow this read, copy, write pattern and differ only in which field they
     * set to null.
     */
    private suspend fun onPreferredRepaymentAccountChanged(
        event: AccountConfigurationChangeEvent.PreferredRepaymentAccountChanged
    ) {
        // get yields null when nothing is stored under this hash.
        val previousConfiguration = get(key = event.accountNumberHash, clazz = AccountSettingsResponse::class)
        // With no stored response nothing is written, so an event never creates an entry holding
        // only partial data.
        previousConfiguration?.let {
            set(
                key = event.accountNumberHash,
                value = previousConfiguration.copy(preferredRepaymentAccount = null)
            )
        }
    }

    private suspend fun onLinkedCardsChanged(event: AccountConfigurationChangeEvent.LinkedCardsChanged) {
        val previousConfiguration = get(key = event.accountNumberHash, clazz = AccountSettingsResponse::class)
        previousConfiguration?.let {
            set(
                key = event.accountNumberHash,
                value = previousConfiguration.copy(linkedCards = null)
            )
        }
    }

    /**
     * A CardLimitChanged event nulls creditLimitChange and keeps the other fields of the stored
     * response.
     */
    private suspend fun onCardLimitChanged(event: AccountConfigurationChangeEvent.CardLimitChanged) {
        val previousConfiguration = get(key = event.accountNumberHash, clazz = AccountSettingsResponse::class)
        previousConfiguration?.let {
            set(
                key = event.accountNumberHash,
                value = previousConfiguration.copy(creditLimitChange = null)
            )
        }
    }

    /**
     * A TaxProfileChanged event nulls taxProfileDetails and leaves the rest of the entry in place.
     */
    private suspend fun onTaxProfileChanged(event: AccountConfigurationChangeEvent.TaxProfileChanged) {
        val previousConfiguration = get(key = event.accountNumberHash, clazz = AccountSettingsResponse::class)
        previousConfiguration?.let {
            set(
                key = event.accountNumberHash,
                value = previousConfiguration.copy(taxProfileDetails = null)
            )
        }
    }

    /**
     * A CardAutoPayChanged event nulls autoPayDetails; the entry's other fields keep their cached
     * values.
     */
    private suspend fun onCardAutoPayChanged(event: AccountConfigurationChangeEvent.CardAutoPayChanged) {
        val previousConfiguration = get(key = event.accountNumberHash, clazz = AccountSettingsResponse::class)
        previousConfiguration?.let {
            set(
                key = event.accountNumberHash,
                value = previousConfiguration.copy(autoPayDetails = null)
            )
        }
    }
}
