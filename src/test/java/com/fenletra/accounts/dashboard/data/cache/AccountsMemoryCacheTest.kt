/*
 * Tests AccountsMemoryCache fed by real lifetimes: the accounts list, balance change and device
 * registration lifetimes, plus a logout subject behind the login session. The cache collects these
 * events on another thread. So setUp first waits until each source reaches it, and tests poll with
 * awaitUntil. Backend data counts as valid, while fallback data leaves the cache invalidated.
 * Change events patch only the cached account matching both number and product code. Clearing
 * events drop the summary, and only some of them ask for refreshed accounts.
 */
package com.fenletra.accounts.dashboard.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountsMemoryCacheTest {

    /**
     * The Job lets tearDown cancel every collector the cache starts in this scope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
    private val dispatchers = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val logout = PublishSubject.create<Boolean>()
    private val balanceLifetime = AccountsBalanceChangeLifetime(UserLoginSessionLifetime(logout, scope, Dispatchers.Unconfined), scope, dispatchers)
    private val accountsLifetime = AccountsListCacheLifeTime(balanceLifetime, scope)
    private val deviceLifetime = DeviceRegistrationLifetime(scope, dispatchers)
    private val cache = AccountsMemoryCache(scope, accountsLifetime, deviceLifetime)

    private val everyday = account("111", "DDA", default = true)
    private val saver = account("222", "DDA")
    /**
     * Shares saver's number but not its product code, which shows whether patches match on both.
     */
    private val sameNumberOtherProduct = account("222", "CDIA")

    private fun account(number: String, productCode: String, default: Boolean = false) =
        Account.Builder().setAccountNumber(number).setProductCode(productCode)
            .setBoolValue("IsDefaultDepositAccount", default).build()

    private fun loaded() = AccountsSummary(accounts = listOf(everyday, saver, sameNumberOtherProduct))

    /**
     * Polls every 10 ms for up to 3 seconds, then asserts once more so a timeout fails with a
     * message.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 3000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue("condition not reached", condition())
    }

    /** The cache collects on another thread; wait until each source's events reach it. */
    private fun awaitSubscribed(send: () -> Unit) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Stores an empty summary so that a clearing event shows up as accountsSummary turning
            // null.
            cache.setDataWithFallbackCache(AccountsSummary())
            send()
            val until = System.currentTimeMillis() + 200
            // Gives each attempt up to 200 ms before sending the event again, since the cache may
            // not have been listening for the earlier one.
            while (cache.accountsSummary != null && System.currentTimeMillis() < until) Thread.sleep(5)
            if (cache.accountsSummary == null) return
        }
        throw AssertionError("cache never subscribed")
    }

    @Before
    fun setUp() {
        // Each source is checked in turn. Every one of these events clears the summary, which is
        // the sign awaitSubscribed waits for.
        awaitSubscribed { accountsLifetime.notifyInvalidationEvent(AccountsChangeEvent.ClearAccountsForUITest) }
        awaitSubscribed { balanceLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardActivated) }
        awaitSubscribed { deviceLifetime.notifyInvalidationEvent(DeviceRegistrationEvent.CurrentDeviceUnregistered) }
        awaitSubscribed { logout.onNext(true) }
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops the cache's collectors so none outlive the test.
        scope.cancel()
    }

    @Test
    fun backendDataIsServedFromMemory_fallbackDataStillNeedsTheNetwork() {
        // A new cache starts invalidated.
        assertTrue(cache.isCacheInvalidated())
        // The fallbackCacheTimestamp marks this as fallback data, so the cache stays invalidated
        // and still asks for refreshed accounts.
        cache.setDataWithFallbackCache(AccountsSummary(accounts = listOf(everyday), fallbackCacheTimestamp = 1L))
        assertTrue(cache.isCacheInvalidated())
        assertTrue(cache.shouldCallRefreshedAccounts)

        cache.setDataWithBackendResponse(loaded())
        assertFalse(cache.isCacheInvalidated())
        assertFalse(cache.shouldCallRefreshedAccounts)
    }

    @Test
    fun defaultDepositAndAvailableFundsChangesPatchOnlyTheMatchingCachedAccount() {
        cache.setDataWithBackendResponse(loaded())
        val funds = listOf(CurrencyAmount("50.00", "AUD"))

        accountsLifetime.notifyInvalidationEvent(AccountsChangeEvent.DefaultDepositAccountChange("222", "DDA"))
        accountsLifetime.notifyInvalidationEvent(AccountsChangeEvent.AvailableFundsChange("222", "CDIA", funds))
        // Waits for the second event's effect; the asserts below also rely on the first event
        // having been handled by then.
        awaitUntil { sameNumberOtherProduct.availableFunds == funds }

        // The default-deposit flag moves from everyday to saver only. The funds go only to the
        // CDIA account, even though saver has the same number.
        assertFalse(everyday.isDefaultDeposit)
        assertTrue(saver.isDefaultDeposit)
        assertFalse(sameNumberOtherProduct.isDefaultDeposit)
        assertEquals(emptyList<CurrencyAmount>(), saver.availableFunds)
        // Patching cached accounts in place leaves the cache valid.
        assertFalse(cache.isCacheInvalidated())
    }

    @Test
    fun aBalanceChangeClearsTheData_butOnlySomeEventsAlsoAskForRefreshedAccounts() {
        cache.setDataWithBackendResponse(loaded())
        // TransactionOccurred and device unregistration clear the data without asking for
        // refreshed accounts. AccountVisibilityChanged clears it and does ask.
        balanceLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
        awaitUntil { cache.accountsSummary == null }
        assertFalse(cache.shouldCallRefreshedAccounts)

        cache.setDataWithBackendResponse(loaded())
        deviceLifetime.notifyInvalidationEvent(DeviceRegistrationEvent.CurrentDeviceUnregistered)
        awaitUntil { cache.accountsSummary == null }
        assertFalse(cache.shouldCallRefreshedAccounts)

        cache.setDataWithBackendResponse(loaded())
        balanceLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.AccountVisibilityChanged)
        awaitUntil { cache.accountsSummary == null }
        assertTrue(cache.shouldCallRefreshedAccounts)
    }

    @Test
    fun logoutClearsTheDataAndAsksForRefreshedAccounts() {
        cache.setDataWithBackendResponse(loaded())
        // Logout with true clears the summary and requests refreshed accounts.
        logout.onNext(true)
        awaitUntil { cache.accountsSummary == null }
        assertTrue(cache.shouldCallRefreshedAccounts)
        assertNull(cache.accountsSummary)
    }
}
