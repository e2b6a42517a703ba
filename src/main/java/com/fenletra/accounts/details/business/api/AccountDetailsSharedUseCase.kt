package com.fenletra.accounts.details.business.api

import ad.g_2

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.netbank.domain.Account

/**
 * Shared account details lookups used across the account details screens.
 */
interface AccountDetailsSharedUseCase {

    fun getAccountVisualType(account: Account): AccountVisualType

    fun getFreshAccountName(accountId: Int): g_2<String>

    /**
     * Nullable: callers must handle having no fallback timestamp.
     */
    fun getFallbackTimestampForAccounts(): Long?
}
