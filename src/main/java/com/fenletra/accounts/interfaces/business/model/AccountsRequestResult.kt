/*
 * Sealed outcome of an accounts load: Success holds the accounts, and Fail holds an optional
 * event.
 */
package com.fenletra.accounts.interfaces.business.model

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.events.factory.Event

sealed class AccountsRequestResult {
    data class Success(val accounts: List<Account>) : AccountsRequestResult()

    data class Fail(val event: Event?) : AccountsRequestResult()

    fun isSuccess(): Boolean = this is Success

    /**
     * Null for Success and for a Fail that has no event.
     */
    fun errorEvent(): Event? = (this as? Fail)?.event
}
