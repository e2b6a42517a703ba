/*
 * Tests AccountsModelImpl.loadAccounts against a proxy AccountRepository that returns a fixed
 * AccountsSummary. It runs under Robolectric so the main looper can be idled. The load helper
 * subscribes a test observer, idles the looper so work posted there completes, and requires
 * exactly one AccountsRequestResult. A summary carrying a fallbackCacheTimestamp is reported as
 * Fail unless acceptFallback is true, and as Success with its accounts when it is.
 */
package com.fenletra.accounts.dashboard.business.usecase

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.business.usecase.LegacyAccountsEventHandler
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AccountsModelImplTest {

    private val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
    private val dispatchers = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val lifetime = AccountsListCacheLifeTime(
        AccountsBalanceChangeLifetime(UserLoginSessionLifetime(PublishSubject.create(), scope, Dispatchers.Unconfined), scope, dispatchers),
        scope
    )

    private val everyday = Account.Builder().setAccountNumber("12345678").setProductCode("DDA").build()

    /**
     * Proxies interface type and answers every call with answer applied to the method name.
     * Arguments are ignored, so overloads of one name share an answer.
     */
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    private fun model(summary: AccountsSummary) = AccountsModelImpl(
        lifetime,
        fake(AccountRepository::class.java) {
            // Only loadAccounts and getMessages are expected. Any other repository call throws
            // inside the model and fails the test.
            when (it) {
                "loadAccounts" -> Observable.just(summary)
                "getMessages" -> emptyList<Any>()
                else -> throw UnsupportedOperationException(it)
            }
        },
        fake(LegacyAccountsEventHandler::class.java) {
            // Every event-handler method except getDefaultErrorMessage returns null from the
            // proxy.
            when (it) {
                "getDefaultErrorMessage" -> "Accounts unavailable"
                else -> null
            }
        },
        fake(AccountsListAlwaysOnFlag::class.java) { false }
    )

    private fun AccountsModelImpl.load(acceptFallback: Boolean): AccountsRequestResult {
        val observer = loadAccounts(acceptFallback).test()
        shadowOf(Looper.getMainLooper()).idle()
        // single throws if the model emitted no result or more than one, so each load also checks
        // for exactly one emission.
        return observer.values().single()
    }

    @Test
    fun loadAccountsGivesTheRepositorysAccounts() {
        assertEquals(
            AccountsRequestResult.Success(listOf(everyday)),
            model(AccountsSummary(accounts = listOf(everyday))).load(acceptFallback = false)
        )
    }

    @Test
    fun aFallbackSummaryFailsUnlessTheCallerAcceptsIt() {
        // The non-null fallbackCacheTimestamp is what marks this summary as fallback data.
        val cached = AccountsSummary(accounts = listOf(everyday), fallbackCacheTimestamp = 1L)
        assertTrue(model(cached).load(acceptFallback = false) is AccountsRequestResult.Fail)
        assertEquals(AccountsRequestResult.Success(listOf(everyday)), model(cached).load(acceptFallback = true))
    }
}
