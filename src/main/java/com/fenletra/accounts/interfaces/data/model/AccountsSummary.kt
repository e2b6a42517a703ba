/*
 * Serializable accounts response holding accounts, balance totals, messages and a fallback cache
 * timestamp.
 */
package com.fenletra.accounts.interfaces.data.model

import com.fenletra.netbank.domain.Account
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent.
 */
@Serializable
data class AccountsSummary(
    val accounts: List<Account>? = null,
    val balanceSummary: BalanceSummary? = null,
    val messages: List<Message>? = null,
    val fallbackCacheTimestamp: Long? = null
)
