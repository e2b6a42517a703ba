/*
 * Drives AccountCustomisationManager with a recording AccountCustomisationService and a real
 * AccountsBalanceChangeLifetime whose invalidation events are collected into a list. Everything
 * runs on Dispatchers.Unconfined. Each test calls submitAccountsChanges with optional rename and
 * visibility maps plus the current accounts, then blocks on the returned Completable. It then
 * checks the DTOs sent, the events raised and the spend-limit cache. The spend-limit repository is
 * built from proxies that throw on any call, so only its SessionCache clearing can run.
 */
package com.fenletra.accounts.dashboard.business.usecase

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationDto
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.SessionCache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.Completable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Renames and visibility changes go out as one entry per account; listeners hear of it only when something was sent. */
class AccountCustomisationManagerTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val unconfined = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val lifetime = AccountsBalanceChangeLifetime(
        UserLoginSessionLifetime(io.reactivex.rxjava3.core.Observable.never(), scope, Dispatchers.Unconfined), scope, unconfined
    )
    /**
     * Launched at construction on the Unconfined dispatcher, so the collector starts at once and
     * gathers every event the manager raises during a test.
     */
    private val events = mutableListOf<InvalidationEvent>().also { list -> scope.launch { lifetime.invalidationEvents.collect { list += it } } }
    private val sent = mutableListOf<AccountCustomisationDto>()
    private val service = object : AccountCustomisationService {
        // Completable.fromAction defers the add, so nothing is recorded until blockingAwait
        // subscribes.
        override fun customiseAccounts(accounts: List<AccountCustomisationDto>) = Completable.fromAction { sent += accounts }
    }
    /**
     * Proxy for interface T whose every method throws UnsupportedOperationException named after
     * that method, so any unexpected call fails the test.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
    private val manager = AccountCustomisationManager(
        service, CategorySpendLimitRepository(none(), SessionCache.getInstance(), none(), unconfined), lifetime
    )

    private fun account(id: String, number: String, name: String, hidden: Boolean) = AccountSummary(
        id = id, accountId = id, name = name, accountNumber = number, accountGroup = "", productName = "", productCode = "",
        productSubCode = "", balances = emptyList(), availableFunds = emptyList(), excludeBalanceFromProfileTotals = emptyList(),
        userActions = emptyList(), accountTypes = emptyList(), isHidden = hidden, formattedAccountNumbers = emptyList(),
        isOneToSign = false, extraProperties = emptyMap()
    )
    /**
     * Account b starts hidden and its name has 39 characters, more than the 25 the manager keeps.
     */
    private val accounts = listOf(
        account("a", "111", "Everyday", hidden = false),
        account("b", "222", "A savings account with a very long name", hidden = true)
    )

    @Test
    fun `a renamed account is sent once with the visibility chosen alongside, others with their name cut to 25`() {
        // Both accounts appear in the visibility map, so both are sent. The third DTO field takes
        // each map value. b has no rename, so its existing name is sent, cut to its first 25
        // characters.
        manager.submitAccountsChanges(mapOf("a" to "Bills"), mapOf("a" to true, "b" to false), accounts).blockingAwait()
        assertEquals(
            listOf(AccountCustomisationDto("111", "Bills", true), AccountCustomisationDto("222", "A savings account with a ", false)),
            sent
        )
        // One AccountVisibilityChanged event covers the whole submission, not one per account.
        assertEquals(listOf<InvalidationEvent>(AccountsBalanceChangeEvent.AccountVisibilityChanged), events)
    }

    @Test
    fun `a rename alone keeps the account's current visibility`() {
        // With no visibility map, b's DTO carries true, its current isHidden. a is in neither map
        // and is not sent at all.
        manager.submitAccountsChanges(mapOf("b" to "Rainy day"), null, accounts).blockingAwait()
        assertEquals(listOf(AccountCustomisationDto("222", "Rainy day", true)), sent)
    }

    @Test
    fun `an empty submission tells no listener but still clears spend-limit caches`() {
        // Seeds the spend-limit cache key so its removal can be seen.
        SessionCache.getInstance().put("categoryBudgetsLimitsCacheKey", "held")
        manager.submitAccountsChanges(null, null, accounts).blockingAwait()
        // Null maps send nothing and raise no event, yet the cache key is still removed below.
        assertEquals(emptyList<InvalidationEvent>(), events)
        assertFalse(SessionCache.getInstance().containsKey("categoryBudgetsLimitsCacheKey"))
    }
}
