/*
 * Declares account queries whose results may be absent (null) or, for the account name, arrive as
 * an RxJava stream.
 */
package com.fenletra.accounts.details.business.api

import io.reactivex.Flowable

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.netbank.domain.Account

interface AccountDetailsSharedUseCase {

    fun getAccountVisualType(account: Account): AccountVisualType?

    fun getFreshAccountName(accountId: Int): Flowable<String>

    /**
     * A null result means no fallback timestamp is available.
     */
    fun getFallbackTimestampForAccounts(): Long?
}
