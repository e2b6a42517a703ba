/*
 * Keeps the current accounts summary in memory as an observable state flow and persists a copy to
 * the accounts preferences storage. The constructor seeds the flow from storage, and each save
 * updates the flow and then overwrites the stored JSON. The stored JSON has card and travel money
 * numbers masked, while the flow keeps the summary exactly as passed in.
 */
package com.fenletra.accounts.dashboard.data.cache

import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage
import com.fenletra.storage.DataStorage
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

/**
 * Unified accounts cache for the persistence of [AccountsSummary]
 */
class UnifiedAccountsCache @Inject constructor(
    @AccountsPreferencesStorage private val secureStorage: DataStorage,
) {
    /**
     * Starts as null and stays null when nothing is stored, the stored value is null, or decoding
     * fails.
     */
    private val mutableAccountSummaryFlow = MutableStateFlow<AccountsSummary?>(null)

    /**
     * Read-only view, so values can only be set through the constructor or saveAccountSummary.
     */
    val accountSummaryFlow: StateFlow<AccountsSummary?>
        get() = mutableAccountSummaryFlow.asStateFlow()

    internal val accountSummary: AccountsSummary?
        get() = mutableAccountSummaryFlow.value

    /**
     * The storage read and JSON decode run synchronously on whichever thread constructs the cache.
     */
    init {
        // Initialise flow with data from secure storage
        if (secureStorage.contains(DATA_KEY_ACCOUNTS_SUMMARY)) {
            // A Gson syntax error or a decode failure thrown by the serializer is caught here, so
            // neither escapes the constructor.
            try {
                // A stored null skips the decode and leaves the flow at null.
                secureStorage.get<String?>(DATA_KEY_ACCOUNTS_SUMMARY, null)?.let {
                    mutableAccountSummaryFlow.value =
                        Json.decodeFromString(
                            AccountsSummary.serializer(),
                            it,
                        )
                }
            } catch (e: SerializationException) {
                Timber.e(e)
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
    }

    fun saveAccountSummary(accountsSummary: AccountsSummary) {
        // The flow is updated first with the unmasked summary, so a new instance loading from
        // storage sees the masked copy instead.
        mutableAccountSummaryFlow.value = accountsSummary

        // Persist data to secure storage
        val maskedAccSummary = maskAccountNumbers(accountsSummary)
        // Replaces any earlier entry under the same key, which is the key the constructor reads
        // from.
        secureStorage.set(
            DATA_KEY_ACCOUNTS_SUMMARY,
            Json.encodeToString(
                AccountsSummary.serializer(),
                maskedAccSummary,
            ),
        )
    }
}
