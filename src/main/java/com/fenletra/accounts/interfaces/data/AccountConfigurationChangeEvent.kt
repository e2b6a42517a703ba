/*
 * Defines the account configuration changes that invalidate caches tied to
 * AccountConfigurationCacheLifetime, each naming the affected account by its number hash.
 */
package com.fenletra.accounts.interfaces.data

import com.fenletra.storage.cache.InvalidationEvent

/**
 * As data classes, two events of the same type with equal hashes compare equal.
 */
sealed class AccountConfigurationChangeEvent : InvalidationEvent {
    data class CardAutoPayChanged(val accountNumberHash: String) : AccountConfigurationChangeEvent()
    data class CardLimitChanged(val accountNumberHash: String) : AccountConfigurationChangeEvent()
    data class LinkedCardsChanged(val accountNumberHash: String) : AccountConfigurationChangeEvent()
    data class PreferredRepaymentAccountChanged(val accountNumberHash: String) : AccountConfigurationChangeEvent()
    data class TaxProfileChanged(val accountNumberHash: String) : AccountConfigurationChangeEvent()
}
