/*
 * Wires ArrearsCache to a real AccountsBalanceChangeLifetime built on a UserLoginSessionLifetime.
 * Every dispatcher is Unconfined, so invalidation runs inside the emitting call and the assertion
 * right after each event sees its effect. Logout is driven through a PublishSubject, and
 * transactions through notifyInvalidationEvent.
 */
package com.fenletra.accounts.details.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Arrears are dropped on logout, and on a transaction only when there were some to drop. */
class ArrearsCacheTest {

    /**
     * An Unconfined scope runs handlers synchronously. Without it, the assertions could run before
     * the cache is cleared.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val logout = PublishSubject.create<Boolean>()
    private val lifetime = AccountsBalanceChangeLifetime(
        UserLoginSessionLifetime(logout, scope, Dispatchers.Unconfined), scope,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )
    private val cache = ArrearsCache(scope, lifetime)
    /**
     * The field values do not matter; only the fact that a non-empty list is cached does.
     */
    private val arrear = Arrear("062000", "1234", "h", null, "DDA", 1, null, null, false, false)

    @Test
    fun `a transaction drops cached arrears`() {
        cache.setCacheForArrears(listOf(arrear))
        lifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
        // After a transaction, a non-empty list is cleared to null rather than to an empty list.
        assertNull(cache.getCachedArrears())
    }

    @Test
    fun `a transaction keeps a cached answer of no arrears`() {
        cache.setCacheForArrears(emptyList())
        lifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
        // An empty list survives a transaction event unchanged.
        assertEquals(emptyList<Arrear>(), cache.getCachedArrears())
    }

    @Test
    fun `logout drops even a cached answer of no arrears`() {
        cache.setCacheForArrears(emptyList())
        // Emitting on the logout subject clears the cache back to null, even for an empty list.
        logout.onNext(true)
        assertNull(cache.getCachedArrears())
    }
}
