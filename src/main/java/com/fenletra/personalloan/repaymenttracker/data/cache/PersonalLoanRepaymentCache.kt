/*
 * Keeps repayment responses in memory, one per account number and product sub-code pair. All of
 * them are dropped when a balance change or logout event reaches the invalidation hook. The
 * concurrent map lets coroutines on different threads read and write entries without extra
 * locking. The base Cache is handed the scope and lifetime passed in here.
 */
package com.fenletra.personalloan.repaymenttracker.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.personalloan.repaymenttracker.data.api.model.PersonalLoanRepaymentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

class PersonalLoanRepaymentCache(
    coroutineScope: CoroutineScope,
    lifetime: AccountsBalanceChangeLifetime
) : Cache(coroutineScope, lifetime) {

    private val personalLoanRepaymentStore = ConcurrentHashMap<String, PersonalLoanRepaymentResponse>()

    /**
     * Joins the two parts with a single space, so account "123" with sub-code "A" becomes the key
     * "123 A".
     */
    private fun getKeyForPersonalLoanRepayment(accountNumber: String, productSubCode: String): String {
        return "$accountNumber $productSubCode"
    }

    fun getCachedResponseForPersonalLoanRepayment(accountNumber: String, productSubCode: String): PersonalLoanRepaymentResponse? {
        return personalLoanRepaymentStore[getKeyForPersonalLoanRepayment(accountNumber, productSubCode)]
    }

    fun setCachedResponseForPersonalLoanRepayment(
        accountNumber: String,
        productSubCode: String,
        response: PersonalLoanRepaymentResponse
    ) {
        personalLoanRepaymentStore[getKeyForPersonalLoanRepayment(accountNumber, productSubCode)] = response
    }

    /**
     * Any other event type matches no branch of the when, so the stored responses stay in place.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is AccountsBalanceChangeEvent, is LogoutEvent -> personalLoanRepaymentStore.clear()
        }
    }
}
