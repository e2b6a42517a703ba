/*
 * Stores one processed accounts summary as JSON, plus the time it was saved, in a key-value
 * storage. Readers turn any failure into null. clearCache always removes both entries together, so
 * after any invalidation both readers return null until the next setCacheData.
 */
package com.fenletra.accounts.dashboard.data.cache

import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

const val DATA_KEY_DP_RESPONSE = "dp_accounts_response"
const val DATA_KEY_DP_RESPONSE_TIMESTAMP = "dp_accounts_response_timestamp"

/**
 * The base Cache gets the accounts-list lifetime combined with the device-registration lifetime.
 */
class AccountsDiskCache @Inject constructor(
    @ApplicationCoroutineScope
    coroutineScope: CoroutineScope,
    lifetime: AccountsListCacheLifeTime,
    deviceRegistrationLifetime: DeviceRegistrationLifetime,
    @AccountsPreferencesStorage
    private val secureStorage: DataStorage,
    private val gson: Gson,
    private val accountsFallbackProcessor: AccountsProcessor<AccountsSummaryDto>
) : Cache(coroutineScope, lifetime.plus(deviceRegistrationLifetime)) {

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // The current-device check is an equality test and the account changes are type checks;
        // any other event leaves the cached data in place.
        if (event == DeviceRegistrationEvent.CurrentDeviceUnregistered ||
            event is AccountsChangeEvent.BuyNowPayLaterCardSetPin ||
            event is AccountsChangeEvent.CloseAccount ||
            event is AccountsChangeEvent.InvestmentBalanceChanged
        ) {
            clearCache()
        }
    }

    /**
     * The class never compares times itself; the caller judges expiry, presumably from
     * getCacheTimestamp.
     */
    fun onExpiryDatePassed() {
        clearCache()
    }

    /**
     * The processor's output is what gets serialized, so getCachedData returns that processed form
     * rather than the raw response.
     */
    fun setCacheData(response: AccountsSummaryDto, currentTimeStamp: Long) {
        secureStorage.set(
            key = DATA_KEY_DP_RESPONSE,
            value = gson.toJson(
                accountsFallbackProcessor.processResponse(response)
            )
        )
        secureStorage.set(
            key = DATA_KEY_DP_RESPONSE_TIMESTAMP,
            value = currentTimeStamp
        )
    }

    /**
     * An absent key gives null, and any exception from reading or parsing is logged at debug level
     * and also gives null.
     */
    fun getCacheTimestamp(): Long? = try {
        secureStorage.get<String?>(
            key = DATA_KEY_DP_RESPONSE_TIMESTAMP,
            defaultValue = null
        )?.toLong()
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    /**
     * Gson returns null for a null string, so a missing entry yields null; malformed JSON throws
     * and is logged.
     */
    fun getCachedData(): AccountsSummaryDto? = try {
        gson.fromJson(
            secureStorage.get<String?>(
                key = DATA_KEY_DP_RESPONSE,
                defaultValue = null
            ),
            AccountsSummaryDto::class.java
        )
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    private fun clearCache() {
        secureStorage.remove(DATA_KEY_DP_RESPONSE)
        secureStorage.remove(DATA_KEY_DP_RESPONSE_TIMESTAMP)
    }
}
