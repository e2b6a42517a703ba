/*
 * Builds SurePayRepositoryImpl over reflection-proxy services and a SurePayCache tied to an
 * account balance lifetime, then checks caching, invalidation and eligibility handling. The uplift
 * service logs each account it is asked for into fetched, so a read served from the cache adds
 * nothing. The lifetime chain runs on Dispatchers.Unconfined, and its login session source never
 * emits. Only events notified by a test can therefore invalidate the cache.
 */
package com.fenletra.surepay.data.repository

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.surepay.data.cache.SurePayCache
import com.fenletra.surepay.data.model.SurePayTransactionsResponse
import com.fenletra.surepay.data.service.SurePayContentService
import com.fenletra.surepay.data.service.SurePayService
import com.fenletra.surepay.data.service.SurePayUpliftService
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

class SurePayRepositoryImplTest {

    /**
     * Account numbers, in order, for which the uplift service was actually called.
     */
    private val fetched = mutableListOf<String?>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val lifetime = AccountsBalanceChangeLifetime(
        UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined),
        scope,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    private inline fun <reified T> service(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * SurePayService answers every call with a successful Response carrying a null body. The
     * content service throws on any call, so these tests must never reach it. The uplift service
     * echoes the account number back as the response code.
     */
    private val repository = SurePayRepositoryImpl(
        service<SurePayService> { _, _ -> Response.success(null) },
        service<SurePayContentService> { name, _ -> throw UnsupportedOperationException(name) },
        service<SurePayUpliftService> { _, args ->
            fetched += args[0] as String?
            SurePayTransactionsResponse(null, "OK", args[0] as String?, null)
        },
        SurePayCache(scope, lifetime),
    )

    @Test
    fun transactionsAreCachedPerAccount() = runBlocking {
        repository.getSurePayTransactions("111")
        // The same account again, served from the cache, so fetched does not grow.
        val again = repository.getSurePayTransactions("111")
        val other = repository.getSurePayTransactions("222")
        // One fetch per distinct account: 111 once, 222 once.
        assertEquals(listOf("111", "222"), fetched)
        // The cached response still carries its own account number as its code.
        assertEquals("111", again.code)
        assertEquals("222", other.code)
    }

    @Test
    fun aBalanceChangeMakesTheNextReadFetchAgain() = runBlocking {
        repository.getSurePayTransactions("111")
        // A TransactionOccurred balance event drops the cached entry, so the next read for 111
        // calls the service again.
        lifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
        repository.getSurePayTransactions("111")
        assertEquals(listOf("111", "111"), fetched)
    }

    @Test
    fun eligibilityWithASuccessfulStatusButNoBodyIsAFailure() = runBlocking {
        // SurePayService returns a successful status with a null body, and the repository must
        // report that as not successful.
        assertFalse(repository.getSurePayEligibility("111").isSuccessful)
    }
}
